package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ProvisionToOTVHBBLandlineServicesRequest2(
    val ontSerialNumber: String?,
    val serviceNumber: String?,
    val customerNumber: String?,
    val currentPackageId: String?,
    val isRollOver: String?,
    val otvServiceAction: String?,
    val selectedPackageId: String?
)
