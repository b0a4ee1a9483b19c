/*
 * Carries the outcome of one transaction. The constructor stores its ten arguments on this object
 * through LibApplication dispatch calls, one selector per value. Each getter reads a value back
 * through another selector. The class has no setters, so values can only be supplied at
 * construction.
 */
package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;

import mobi.ixtevan.securecheckout.LibApplication;

public class Transaction implements Serializable {

	private String amount;
	private String currency;
	private Card card;
	private String date;
	private String displayAmount;
	private String errorDesc;
	private boolean success;
	private String receipt;
	private String referenceNumber;
	private String sessionToken;
	
	/**
	 * Arguments are stored in parameter order, and success, the only boolean, uses the boolean
	 * variant of the dispatch.
	 */
	public Transaction(String amount, String currency, Card card, String date, String displayAmount, String errorDesc, boolean success, String receipt, String referenceNumber, String sessionToken){
		
		LibApplication.callWithArg(this, amount, 6237);
		LibApplication.callWithArg(this, currency, 2286);
		LibApplication.callWithArg(this, card, 3500);
		LibApplication.callWithArg(this, date, 3934);
		LibApplication.callWithArg(this, displayAmount, 5803);
		LibApplication.callWithArg(this, errorDesc, 3079);
		LibApplication.callWithBoolean(this, success, 3093);
		LibApplication.callWithArg(this, receipt, 4827);
		LibApplication.callWithArg(this, referenceNumber, 5731);
		LibApplication.callWithArg(this, sessionToken, 1265);
	}
	
	/**
	 * The amount is kept as a String here, unlike TransactionData.getAmount, which returns a
	 * double taken from its SdkTransaction.
	 */
	public String getAmount(){

		return (String)LibApplication.callObject(this, 2646);
	}



	public String getCurrency(){

		return (String)LibApplication.callObject(this, 4448);
	}


	
	public Card getCard(){

		return (Card)LibApplication.callObject(this, 1450);
	}



	public String getDate(){

		return (String)LibApplication.callObject(this, 1940);
	}


	
	public String getReferenceNumber(){

		return (String)LibApplication.callObject(this, 1861);
	}

	
	public String getErrorDesc(){

		return (String)LibApplication.callObject(this, 4872);
	}

	
	/**
	 * The success flag and errorDesc are stored independently and are not checked against each
	 * other in this class.
	 */
	public boolean getSuccess(){

		return LibApplication.callBoolean(this, 1205);
	}

	
	public String getSessionToken(){

		return (String)LibApplication.callObject(this, 2354);
	}
	
	public String getReceipt(){
	
		return (String)LibApplication.callObject(this, 4420);
	}


	
	public String getDisplayAmount(){

		return (String)LibApplication.callObject(this, 5918);
	}
}
