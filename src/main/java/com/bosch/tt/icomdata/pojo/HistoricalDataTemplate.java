/*
 * Holds the HistoricalDataItemTemplate rows under "values" on top of AdvancedTemplate;
 * semanticCheck runs the inherited check, rejects a null list and then checks each row, so one row
 * missing a field fails the whole template.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoricalDataTemplate extends AdvancedTemplate {
	@SerializedName("values")
	public List<HistoricalDataItemTemplate> values;

	public List<HistoricalDataItemTemplate> getValues() {
		return values;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		super.semanticCheck();
		if (values == null) {
			throw new SemanticException();
		}

		for (HistoricalDataItemTemplate historicData : values) {
			historicData.semanticCheck();
		}
	}

	public void setValues(List<HistoricalDataItemTemplate> values) {
		this.values = values;
	}

}
