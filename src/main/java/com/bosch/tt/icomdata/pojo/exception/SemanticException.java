package com.bosch.tt.icomdata.pojo.exception;

/**
 * Thrown when a parsed template lacks a field its block needs.
 */
public class SemanticException extends Exception {

    public SemanticException() {
        super();
    }
}
