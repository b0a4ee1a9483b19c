package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

class AuthorizeDeauthorizeRequest
