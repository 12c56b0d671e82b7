/*
 * Shared string constants: key names for a video's URL, title and description, and a set of
 * YouTube video ids.
 */
package com.elritro.muslimshqip.newDesign.ui.base

const val YOUTUBE_URL = "youtubeUrl"
const val YOUTUBE_TITLE = "youtubeTitle"
const val YOUTUBE_DESCRIPTION = "youtubeDescription"

// youtube video codes
const val SABAHU = "QC28bKBlb5I"
const val IKINDIA = "ZNxxOLdYGAk"
const val AKSHAMI = "8x-ytaQoQ1w"
const val XHUMAJA = "P9QRRTAWaqc"
const val JACIA = "eKT3AMSlOew"
const val BAJRAMI = "cHQ01XOzoDY"
const val VITRI = "s0wmL2F3YPM"
const val XHENAZE = "rSEZrpzY2mE"
const val DREKA = "uQ7mYuE0R8I"
const val TESBIHU = "Pvs-tQr9VMY"
