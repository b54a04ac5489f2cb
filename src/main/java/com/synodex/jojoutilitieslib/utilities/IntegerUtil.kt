/*
 * Bit-flag test that is true only when every bit of targetValue is also set in this: 6 isSame 4 is
 * true, 6 isSame 9 is false, and any value isSame 0 is true.
 */
package com.synodex.jojoutilitieslib.utilities

infix fun Int.isSame(targetValue : Int) : Boolean{
    return (this and targetValue) == targetValue
}
