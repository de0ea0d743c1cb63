/*
 * Exposes the app's package-scoped C2D_MESSAGE permission name as a string constant.
 */
package com.braterix.gostop_net;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.braterix.gostop_net.permission.C2D_MESSAGE";
    }
}
