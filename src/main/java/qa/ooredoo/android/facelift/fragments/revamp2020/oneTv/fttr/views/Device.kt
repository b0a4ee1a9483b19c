/*
 * Plain holder of display strings for one row of the device list.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.views

data class Device(val heading:String,val subText:String, val price:String,val contract:String,val image:String)
