/*
 * Lists the product categories for a plan's add-ons, devices, benefits and multi-room, Wi-Fi and
 * FTTR options, including free, paid and points variants.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details

/**
 * Defines the one category products.
 */
enum class OneCategory {
    FIBRE_ENTERTAINMENT_ADDON,
    MOBILE_ADDON,
    DEVICES,
    STREAMING_ADDON,
    LANDLINE_ADDON,
    MOBILE_BENEFITS,
    MULTI_ROOM,
    MULTI_ROOM_FREE,
    MULTI_ROOM_POINTS,
    WIFI_DEVICE,
    WIFI_DEVICE_FREE,
    FTTR_DEVICE_FREE,
    FTTR_DEVICE_PAID
}
