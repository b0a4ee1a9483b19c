package qa.ooredoo.android.facelift.changeplan

class BYOPChangePlanmsRequest
