/* Stand-in for the ad mediation SDK, which no registry here serves: only the members the adapter calls. */
package com.xiaomi.ad.mediation;

public class MMAdError {

    /** The code of a load for a blank position id. */
    public static final int ERROR_NO_POSITION = -300;

    public final int errorCode;
    public final String errorMessage;

    public MMAdError(int errorCode) {
        this(errorCode, "ad error " + errorCode);
    }

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "MMAdError{errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
