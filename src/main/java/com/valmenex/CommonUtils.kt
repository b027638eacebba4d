/*
 * Static helpers that compute protobuf-style size sums, combine a hash, join strings through
 * StringBuilder, fill a map, log errors and append with a separator. Every function sits in the
 * companion object with @JvmStatic, so Java callers can reach it as a plain static method. None of
 * them keeps state, so they can be called in any order.
 */
package com.valmenex

import android.util.Log
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.recyclerview.widget.RecyclerView
import com.google.android.recaptcha.internal.zzjg
import kotlin.jvm.internal.Ref

abstract class CommonUtils {
    companion object {
        @JvmStatic
        fun computeSizeSum(tag: Int, i2: Int, i3: Int): Int {
            return zzjg.zzx(tag) + i2 + i3
        }

        @JvmStatic
        fun computeUInt32SizeSum(`object`: Int, `object2`: Int, `object3`: Int, `object4`: Int): Int {
            // computeUInt32SizeNoTag gives the varint byte count of the value read as unsigned: 1
            // for 0 to 127, and 2 for 128 up to 16383. The other three arguments are added
            // unchanged, so 200, 3, 4, 5 gives 2 + 3 + 4 + 5 = 14.
            return CodedOutputStream.computeUInt32SizeNoTag(`object`) + `object2` + `object3` + `object4`
        }

        @JvmStatic
        fun hashCodeCombine(value: Long, seed: Int, multiplier: Int): Int {
            // Long.hashCode folds the value as (value xor (value ushr 32)).toInt(). With value 5,
            // seed 1 and multiplier 31 this gives (5 + 1) * 31 = 186, and Int overflow wraps
            // silently.
            return (value.hashCode() + seed) * multiplier
        }

        @JvmStatic
        fun concat2(string: String, string2: String): String {
            return StringBuilder(string).append(string2).toString()
        }

        @JvmStatic
        fun concat3(string: String, string2: String, string3: String): String {
            return StringBuilder(string).append(string2).append(string3).toString()
        }

        @JvmStatic
        fun concat5(string: String, string2: String, string3: String, string4: String, string5: String): String {
            return StringBuilder(string).append(string2).append(string3).append(string4).append(string5).toString()
        }

        @JvmStatic
        fun appendIntAndString(a: StringBuilder, b: Int, s: String): String {
            // Appends to the caller's builder and changes it, so the result includes what the
            // builder already held: builder "n=" with 3 and ";" returns "n=3;".
            return a.append(b).append(s).toString()
        }

        @JvmStatic
        fun appendLongAndString(a: StringBuilder, b: Long, s: String): String {
            return a.append(b).append(s).toString()
        }

        @JvmStatic
        fun newBuilderWith(string: String, string2: String): StringBuilder {
            return StringBuilder().append(string).append(string2)
        }

        @JvmStatic
        fun requireObjectRef(`object`: Any?): Ref.ObjectRef<Any?> {
            return Ref.ObjectRef<Any?>()
        }

        @JvmStatic
        fun putIntPairs(int: Int, map: HashMap<String, Int>, string: String, int2: Int, string2: String) {
            // HashMap.put replaces any earlier value, so when string and string2 are equal the key
            // ends up holding int2.
            map.put(string, int)
            map.put(string2, int2)
        }

        @JvmStatic
        fun logError(string: String, string2: String, tag: String) {
            // The tag argument becomes the Log.e tag, and the two strings are joined with no
            // separator to form the message.
            Log.e(tag, StringBuilder(string).append(string2).toString())
        }

        @JvmStatic
        fun fail(a: String, b: Array<String>) {
            throw NullPointerException()
        }

        /**
         * Writes b, the separator c and then d into the caller's builder and returns nothing, so
         * the builder carries the result; "a", ':', "b" adds "a:b".
         */
        @JvmStatic
        fun appendWithSeparator(a: StringBuilder, b: String, c: Char, d: String) {
            a.append(b)
            a.append(c)
            a.append(d)
        }
    }
}
