/*
 * A CountDownTimer that keeps the LastPinListener passed to it and, when the countdown ends, makes
 * one chain of LibApplication calls starting from itself.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.os.CountDownTimer;

import mobi.ixtevan.securecheckout.LibApplication;

class LastPinFinishTimer extends CountDownTimer{
	/**
	 * Set once in the constructor and never reassigned.
	 */
	final LastPinListener pinListener;
	LastPinFinishTimer(final LastPinListener lastPinListener, final long millisInFuture, final long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.pinListener = lastPinListener;
	}

	@Override
	public void onFinish() {
		LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 4442), 151), 3831);
	}

	/**
	 * Ticks are ignored, so only the total duration affects behaviour and the interval changes
	 * nothing visible.
	 */
	@Override
	public void onTick(final long millisUntilFinished) {
	}
	
}
