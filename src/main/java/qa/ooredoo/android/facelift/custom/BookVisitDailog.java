package qa.ooredoo.android.facelift.custom;

import android.content.Context;

/**
 * The store-visit booking dialog of the revamped booking screen; the same dialog as
 * qa.ooredoo.android.Customs.BookVisitDailog.
 */
public class BookVisitDailog extends qa.ooredoo.android.Customs.BookVisitDailog {

    public BookVisitDailog(Context context, String bookType) {
        super(context, bookType);
    }
}
