// Stand-in for the host framework's list of the steps that an error report names.
package com.quicksdk.ex;

public enum ExNode {
    INIT, EXIT, LOGIN, LOGOUT
}
