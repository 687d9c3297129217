// Stand-in for an obfuscated class of the AMap navigation SDK (package renamed _3nsl by a decompiler);
// i() tells whether the eagle-eye road-condition view may be offered next to the traffic (TMC) bar.
package com.amap.api.col._3nsl;

public final class y {
    private y() {
    }

    /** The stand-in offers both road-condition displays. */
    public static boolean i() {
        return true;
    }
}
