package qa.ooredoo.android.Customs;

/**
 * Told when a tab of the bottom navigation, or its centre button, is clicked.
 */
public interface BottomNavigationOnClickListener {

    void onCentreButtonClick();

    void onItemClick(int position, String name);

    /** The tab already shown was clicked again. */
    void onItemReselected(int position, String name);
}
