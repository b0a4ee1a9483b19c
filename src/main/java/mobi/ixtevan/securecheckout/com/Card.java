/*
 * Serializable value holding one card's identifier, type, expiry, verification flag and masked
 * number, all set once in the constructor.
 */
package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;

public class Card implements Serializable {
	private static final long serialVersionUID = 1956692517975156682L;
	
	private String cardId;
	private String cardType;
	private String expiryDate;
	private boolean isVerified;
	private String maskedPan;
	
	/**
	 * Arguments are stored exactly as given, with no parsing or null checks, so the expiry keeps
	 * whatever string format the caller used.
	 */
	public Card(String cardId, String cardType, String expiryDate, boolean isVerified, String maskedPan) {
		this.cardId = cardId;
		this.cardType = cardType;
		this.expiryDate = expiryDate;
		this.isVerified = isVerified;
		this.maskedPan = maskedPan;
	}
	
	public String getMaskedPan() {
		return maskedPan;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getCardId() {
		return cardId;
	}

	public boolean isVerified() {
		return isVerified;
	}
	
	public String getCardType() {
		return this.cardType;
	}
}
