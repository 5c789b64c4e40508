// Stand-in for Level of the LoggingInterceptor library (com.ihsanbal.logging), written from this
// app's calls.
package com.ihsanbal.logging;

/** How much of each exchange LoggingInterceptor writes: nothing, the first lines, plus headers,
 *  plus bodies. */
public enum Level {
    NONE, BASIC, HEADERS, BODY
}
