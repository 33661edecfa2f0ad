/*
 * Holds the app's custom C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.talbevan.ko;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE=
                "com.talbevan.ko.permission.C2D_MESSAGE";
    }
}
