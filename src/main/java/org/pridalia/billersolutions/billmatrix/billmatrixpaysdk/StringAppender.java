/*
 * Appends a value and separator to the caller's builder and returns its whole text, earlier
 * content included.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk;

public abstract class StringAppender {

    public static String appendChar(StringBuilder stringBuilder, String value, char separator) {
        stringBuilder.append(value);
        stringBuilder.append(separator);
        return stringBuilder.toString();
    }
}
