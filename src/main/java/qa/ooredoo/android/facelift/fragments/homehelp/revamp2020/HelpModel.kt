/*
 * Data for one help row: icon, title, subtitle and an untyped id.
 */
package qa.ooredoo.android.facelift.fragments.homehelp.revamp2020

import android.graphics.drawable.Drawable

import java.io.Serializable

data class HelpModel  (val image:Drawable, val title:String, val id: Any?, val subtitle:String):
    Serializable
