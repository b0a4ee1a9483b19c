/*
 * Holds flow-type names as String constants on an annotation type. Each value comes from
 * Application.decryptString when the type is initialised, so it is known only at run time.
 */
package mobi.ixtevan.securecheckout.util;

import mobi.ixtevan.securecheckout.Application;

public @interface MasterpassFlowTypes {

	String FLOW_CLAIM_PHONE = Application.decryptString("");
	String FLOW_FORGOT_PIN = Application.decryptString("");
	String FLOW_LOG_IN = Application.decryptString("");
	String FLOW_CHANGE_PIN = Application.decryptString("");
	String FLOW_VALIDATE_FROM_TRANSACTION_RESULT = Application.decryptString("");
	String FLOW_VALIDATE = Application.decryptString("");
	String FLOW_CHANGE_PHONE = Application.decryptString("");
	String FLOW_CLAIM_PHONE_FROM_TRANSACTION_RESULT = Application.decryptString("");

}
