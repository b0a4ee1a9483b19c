/*
 * Runnable that takes an object from the fragment, sets one int on it to the sum of seven values,
 * and hands it back through call 6095. Three of the seven depend on lookup 34 and fall back to 0
 * when it is null. The other four are read directly from lookups on the fragment.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;

class FragmentRunnable
        implements Runnable {
    final GetCardsFragment fragment;

    FragmentRunnable(GetCardsFragment fragment) {
    	this.fragment = fragment;
    }

    @Override
    public void run() {
        Object target = LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 20), 920), 2647);
        // Each of the three parts checks lookup 34 separately; when it is null each becomes 0, so
        // the sum is built from the remaining four terms alone.
        int firstPart = LibApplication.invokeForObject(LibApplication.invokeForObject(this, 20), 34) != null ? LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 20), 34), 705), 3838) : 0;
        int secondPart = LibApplication.invokeForObject(LibApplication.invokeForObject(this, 20), 34) != null ? LibApplication.invokeForIntWithInt(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 20), 34), 5755), LibApplication.resolveInt(1604), 506) : 0;
        // The float passed to call 279 is 50.0 when both int checks 2901 and 1653 are non-zero and
        // 200.0 otherwise; with 2901 giving 3 and 1653 giving 0, 200.0 is passed.
        int thirdPart = LibApplication.invokeForObject(LibApplication.invokeForObject(this, 20), 34) != null ? LibApplication.dispatch(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 20), 34), LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 20), 1012), 2901) != 0 && LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 20), 509), 1653) != 0 ? 50.0F : 200.0F, 279) : 0;
        // The summed sizes are applied to the target, which is then handed back to its owner.
        LibApplication.invokeWithInt(target, (secondPart + LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 20), 3743), 844) + LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 20), 1012), 2523) + LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 20), 2867), 3395) + LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 20), 509), 5004) + firstPart + thirdPart), 4573);

        // Target goes back to the same object it came from at lookup 920, after the int is set.
        LibApplication.invokeWithArg(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 20), 920), target, 6095);
    }
}
