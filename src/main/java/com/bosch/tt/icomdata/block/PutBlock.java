package com.bosch.tt.icomdata.block;

/**
 * A block that can be written back to the gateway.
 */
public interface PutBlock {
    /**
     * @return the body of the PUT request for this block.
     */
    String toJSON();
}
