/*
 * A shared helper reached through getInstance, which creates one instance holding a Context. It
 * turns counts into rounded percentages and maps numeric ids to fixed names and back for regions,
 * store groups and brands. It also picks a scale ratio from a bitmap's memory size, either by
 * parsing formatted size text or from the raw byte count. Other methods JPEG-encode a resized
 * bitmap and read the device's ANDROID_ID and model. Most methods are @Synchronized on the
 * instance, so calls through the singleton run one at a time.
 */
package com.bralazo.superviser.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.provider.Settings
import android.text.format.Formatter
import java.io.ByteArrayOutputStream

class UtilKotlin(context: Context?) {
    /**
     * Throws NullPointerException if null is passed. The context is kept for the whole life of the
     * instance.
     */
    private val context: Context = context!!

    @Synchronized
    fun getpersentage(number: Int, total: Int): Float {
        // For example, 1 of 3 gives 33.333, which rounds to 33.0. A zero number gives 0 even when
        // total is 0. A nonzero number over a zero total gives Infinity, and Math.round turns that
        // into Integer.MAX_VALUE.
        return Math.round(if (number != 0) number * 100f / total else 0f).toFloat()
    }

    @Synchronized
    fun getRegionrBy_id(i: Int): String {
        var s: String = ""
        // Ids 1 and 2 map to the same name, so this lookup cannot be reversed one to one. Ids
        // outside 1 to 7 give an empty string.
        when (i) {
            1 -> s = "İstanbul"
            2 -> s = "İstanbul"
            3 -> s = "Ankara"
            4 -> s = "İzmir"
            5 -> s = "Muğla"
            6 -> s = "Bodrum"
            7 -> s = "Antalya"

        }
        return s
    }

    @Synchronized
    fun getMaggrBy_id(i: Int): String {
        var s: String = ""
        // Ids 1 to 15 are mapped. Any other id gives an empty string. getMagGrIDByString below
        // reverses this table.
        when (i) {
            1 -> s = "1M Migros"
            2 -> s = "2M Migros"
            3 -> s = "3m Migros"
            4 -> s = "5m Migros"
            5 -> s = "Macro Center"
            6 -> s = "Mjet"
            7 -> s = "Rossmann"
            8 -> s = "Watsons"
            9 -> s = "Carrefour"
            10 -> s = "Carrefour Mini"
            11 -> s = "Carrefour Süper"
            12 -> s = "Carrefour Hiper"
            13 -> s = "Carrefour Gurme"
            14 -> s = "Özdilek"
            15 -> s = "Eatly"


        }
        return s
    }

    @Synchronized
    fun getMagGrIDByString(mMagGr: String): Int {
        var id = 0
        // Names must match exactly, including case and Turkish dotted letters. An unknown name, or
        // the empty string returned for an unknown id, gives 0.
        when (mMagGr) {
            "1M Migros" -> id = 1
            "2M Migros" -> id = 2
            "3m Migros" -> id = 3
            "5m Migros" -> id = 4
            "Macro Center" -> id = 5
            "Mjet" -> id = 6
            "Rossmann" -> id = 7
            "Watsons" -> id = 8
            "Carrefour" -> id = 9
            "Carrefour Mini" -> id = 10
            "Carrefour Süper" -> id = 11
            "Carrefour Hiper" -> id = 12
            "Carrefour Gurme" -> id = 13
            "Özdilek" -> id = 14
            "Eatly" -> id = 15

        }

        return id
    }


    /*
    UNIVITA:1
BEEO:2
Biomed:3
BURMİNO:4
ELİTE NATURAL:5
JUST FOR MEN:6
KOMBUCHA:7
MAYİ TUZ:8
MILKSHAKE:9
NATURAGEN:10
REBUL:11
VARTA PİLLERİ:12
PARGA:13
NİTA TOYS:14
HUMM:15
Oliwise Kozmetik:16
Kaja Natural:17
Patiswiss:18
AG KOZMETİK:19
DERMİNİX:20
NOI:21
    * */
    /**get bitmap size by bitmap  */
    @Synchronized
    fun getScaleSizeByBitmap(originalBitmap: Bitmap?): Int? {

        // Parses locale-formatted text: "1,19 MB" splits into "1,19" and "MB", and the part before
        // the comma gives 1. A unit other than MB keeps ratio 1. A dot separator is split the same
        // way.
        val abtstorage = getBitmapByte(originalBitmap!!)
        var oran: Int = 1

        //1,19 MB
        val sara = abtstorage!!.split(" ").toTypedArray()
        var sayisalveri = 0
        var sayisalveri_bd: String
        sara[1].let {
            if (it == "MB") {
                sayisalveri_bd = sara[0]
                val aravira = sayisalveri_bd.split(",", ".").toTypedArray()
                // Only the integer part is parsed, and fractions are dropped. An integer part of 0
                // or above 50 reaches the else branch and gives 7.
                sayisalveri = Integer.parseInt(aravira[0])
                // Range ends overlap and the first match wins: 2 gives 1, 10 gives 2, 45 gives 7,
                // and 60 gives 7.
                oran = when (sayisalveri) {
                    in 1..2 -> 1
                    in 2..10 -> 2
                    in 10..15 -> 3
                    in 15..20 -> 4
                    in 20..30 -> 5
                    in 30..40 -> 6
                    in 40..50 -> 7
                    else -> {
                        7
                    }
                }
            }
        }

        return oran
    }

    @Synchronized
    fun getScaleSizeByBitmap2(originalBitmap: Bitmap?): Int? {
/*
1000000 bayt	-	1,0 MB
2000000 bayt	-	2,0 MB
3000000 bayt	-	3,0 MB
4000000 bayt	-	4,0 MB
5000000 bayt	-	5,0 MB
6000000 bayt	-	6,0 MB
7000000 bayt	-	7,0 MB
8000000 bayt	-	8,0 MB
9000000 bayt	-	9,0 MB
10000000 bayt	-	10,0 MB
*/
        var oran: Int = 1
        // getByteCount is bytes per row times height. A 1000 by 1000 ARGB_8888 bitmap is 4,000,000
        // bytes, which gives ratio 2.
        val byteCount = originalBitmap!!.getByteCount()
//100KB -> 100x1,024 bayt = 102,400 bayt
        var sayisalveri = 0
        // Byte counts below 1,000,000 keep ratio 1. Unlike the text-based method, the thresholds
        // here are decimal millions of bytes.
        if (byteCount >= 1000000) {
            sayisalveri = byteCount
            // Range ends overlap and the first match wins. 2,000,000 gives 1, 10,000,000 gives 2,
            // and anything above 50,000,000 gives 7.
            oran = when (sayisalveri) {
                in 1000000..2000000 -> 1 //good
                in 2000000..10000000 -> 2 //good
                in 10000000..15000000 -> 3 //middle
                in 15000000..20000000 -> 4
                in 20000000..30000000 -> 5
                in 30000000..40000000 -> 6
                in 40000000..50000000 -> 7
                else -> {
                    7
                }
            }
        }
        return oran
    }

    @Synchronized
    fun getBitmapByte(mBitm: Bitmap): String? {
        // The text uses the context locale's decimal separator and unit. getScaleSizeByBitmap
        // parses this exact output.
        return Formatter.formatFileSize(
            context,
            mBitm.getByteCount().toLong()
        )
    }

    @Synchronized
    open fun getDownsizedImageBytes(
        fullBitmap: Bitmap?,
        s_width: Int,
        s_height: Int
    ): ByteArray? {
        // Scales to exactly the requested width and height, ignoring the aspect ratio. The true
        // flag turns on filtering while scaling.
        val scaleBitmap = Bitmap.createScaledBitmap(fullBitmap!!, s_width, s_height, true)
        val baos = ByteArrayOutputStream()
        try {

            val quality = 60
            // The image is re-encoded as JPEG at quality 60 whatever its source format was, so any
            // transparency is lost.
            scaleBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)

            return baos.toByteArray()
        } catch (e: Exception) {
            val messages = e.message
        }
        // This line is only reached if compress throws. It returns whatever bytes were written
        // before the exception, which may be none.
        return baos.toByteArray()
    }

    fun getBrandId(mBran: String): Int {

        // Reverses getBrandName and matches the id list in the block comment above. The match is
        // exact and case-sensitive, and any other string gives 0.
        return when (mBran) {

            "UNIVITA" -> return 1
            "BEEO" -> return 2
            "Biomed" -> return 3
            "BURMİNO" -> return 4
            "ELİTE NATURAL" -> return 5
            "JUST FOR MEN" -> return 6
            "KOMBUCHA" -> return 7
            "MAYİ TUZ" -> return 8
            "MILKSHAKE" -> return 9
            "NATURAGEN" -> return 10
            "REBUL" -> return 11
            "VARTA PİLLERİ" -> return 12
            "PARGA" -> return 13
            "NİTA TOYS" -> return 14
            "HUMM" -> return 15
            "Oliwise Kozmetik" -> return 16
            "Kaja Natural" -> return 17
            "Patiswiss" -> return 18
            "AG KOZMETİK" -> return 19
            "DERMİNİX" -> return 20
            "NOI" -> return 21
            else -> 0

        }
    }

    fun getBrandName(mBran_id: Int): String {

        // Ids 1 to 21 are mapped. Any other id, including 0 from getBrandId, gives an empty
        // string.
        return when (mBran_id) {

            1 -> "UNIVITA"
            2 -> "BEEO"
            3 -> "Biomed"
            4 -> "BURMİNO"
            5 -> "ELİTE NATURAL"
            6 -> "JUST FOR MEN"
            7 -> "KOMBUCHA"
            8 -> "MAYİ TUZ"
            9 -> "MILKSHAKE"
            10 -> "NATURAGEN"
            11 -> "REBUL"
            12 -> "VARTA PİLLERİ"
            13 -> "PARGA"
            14 -> "NİTA TOYS"
            15 -> "HUMM"
            16 -> "Oliwise Kozmetik"
            17 -> "Kaja Natural"
            18 -> "Patiswiss"
            19 -> "AG KOZMETİK"
            20 -> "DERMİNİX"
            21 -> "NOI"
            else -> ""

        }
    }

    @SuppressLint("HardwareIds")
    fun getDevideId(): String {
        // Reads the ANDROID_ID secure setting. It stays the same for this device across app
        // restarts.
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    fun getPhoneDeviceName(): String {
        // This is the model name reported by the platform, not a user-chosen device name.
        return Build.MODEL
    }

    companion object {
        /**
         * Holds the single shared instance. It is created on the first getInstance call and never
         * replaced.
         */
        private var INSTANCE: UtilKotlin? = null


        /**
         * The lock on the companion stops two threads from both creating an instance. Only the
         * first call's context is used, and later calls ignore their argument, even null.
         */
        @Synchronized
        fun getInstance(context: Context?): UtilKotlin {
            if (INSTANCE == null) {
                INSTANCE = UtilKotlin(context)
            }
            return INSTANCE!!
        }
    }
}
