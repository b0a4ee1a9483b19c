package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.data

class ApplyFttrRequest
