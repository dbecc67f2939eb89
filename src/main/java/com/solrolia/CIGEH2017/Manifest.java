/*
 * Holds the app's custom permission names as string constants, each prefixed with the package
 * name.
 */
package com.solrolia.CIGEH2017;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.solrolia.CIGEH2017.permission.C2D_MESSAGE";
        public static final java.lang.String RECEIVE_ADM_MESSAGE = "com.solrolia.CIGEH2017.permission.RECEIVE_ADM_MESSAGE";
    }
}
