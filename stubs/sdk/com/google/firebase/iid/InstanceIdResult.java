// Stand-in for Firebase Instance ID's InstanceIdResult (push needs Google Play services): the device token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
