package com.bosch.tt.comprovider.retryer;

/**
 * Thrown for a response whose HTTP code is outside 200 to 299; carries that code.
 */
public final class HTTPException extends Exception {

  private String code;

  public HTTPException(String code) {
    super(code);
    this.code = code;
  }

  public final String getCode() {
    return code;
  }
}
