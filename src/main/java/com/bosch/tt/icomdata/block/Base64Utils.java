package com.bosch.tt.icomdata.block;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.logging.Logger;

/**
 * Static base64 helpers, used by the access point blocks for SSIDs.
 */
public class Base64Utils {


    public static final Logger logger = Logger.getLogger(Base64Utils.class.getName());

    public static final String ENCODING = "UTF-8";
    public static final String BASE_64 = "base64";

    /**
     * <b>Decodes a message encoded in base64.</b>
     *
     * @param base64Message
     *            message encoded in base64.
     * @return
     *            decoded message or null in case of errors, such as the encoding is not available.
     */
    public static String decode( String base64Message ) {
        // Stays null if UTF-8 is unavailable. A null argument throws NullPointerException.
        String decodedMessage = null;

        try {
            byte[] base64BytesMessage = base64Message.getBytes();
            byte[] decodedBytesMessage = Base64.decode( base64BytesMessage, Base64.NO_WRAP );
            // The decoded bytes are always read as UTF-8.
            decodedMessage = new String( decodedBytesMessage, ENCODING );
        }catch ( UnsupportedEncodingException exception ){
            exception.getMessage();
        }
        return decodedMessage;
    }

    /**
     * <b>Encodes a message in base64.</b>
     *
     * @param message
     *            message to encode.
     * @return
     *            message encoded in base64 or null in case of errors, such as the encoding is not available.
     */
    public static String encode( String message ) {
        String encodedMessage = null;

        try {

            // The bytes use the platform default charset, so decode returns the original text only
            // when that charset is UTF-8 or the text is ASCII.
            byte[] decodedBytesMessage = message.getBytes();
            byte[] encodedMessageBytes =  Base64.encode( decodedBytesMessage, Base64.NO_WRAP );
            // Base64 output is ASCII, so reading it as UTF-8 loses nothing.
            encodedMessage = new String( encodedMessageBytes, ENCODING );

        }catch( UnsupportedEncodingException exception ){
            exception.getMessage();
        }
        return encodedMessage;
    }
}
