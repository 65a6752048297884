/*
 * Holds NotificationTemplate entries under "values" on top of AdvancedTemplate; semanticCheck runs
 * the inherited check, rejects a null list, then checks each entry in order, so the first entry
 * lacking act or ccd throws.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsTemplate extends AdvancedTemplate {
	@SerializedName("values")
	public List<NotificationTemplate> values;

	public List<NotificationTemplate> getValues() {
		return values;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		super.semanticCheck();
		if (values == null) {
			throw new SemanticException();
		}

		for (NotificationTemplate t : values) {
			t.semanticCheck();
		}
	}

	public void setValues(List<NotificationTemplate> values) {
		this.values = values;
	}

}
