package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;

/**
 * A POJO bound from gateway JSON that can check its own fields.
 */
public interface Template {
	void semanticCheck() throws SemanticException;
}
