package com.isupatches.wisefy.callbacks;

/**
 * Stands in for the callbacks of WiseFy.connectToNetwork in the WiseFy library
 * (com.isupatches:wisefy), which no served repository has. Only the members the app calls.
 */
public interface ConnectToNetworkCallbacks {

    void failureConnectingToNetwork();

    void connectedToNetwork();

    void networkNotFoundToConnectTo();

    void wisefyFailure(int wisefyReturnCode);
}
