/*
 * Declares an empty marker interface with no methods, so implementing it adds no contract.
 */
package com.bosch.tt.boschcontrols.dialog;

public interface MessageDialogListener {

}
