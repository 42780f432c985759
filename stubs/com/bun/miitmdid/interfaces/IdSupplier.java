// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served): the ids of the device.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
