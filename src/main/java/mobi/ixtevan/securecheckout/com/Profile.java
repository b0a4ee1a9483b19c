/*
 * Serializable user profile read from a JSON object. Every string field starts as an empty string
 * and is then overwritten from the JSON when one is given. With a null argument, all strings stay
 * empty and both ids are 0. Only the phone, first name, last name and full name can be changed
 * afterwards.
 */
package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;

import mobi.ixtevan.securecheckout.Application;

import org.json.JSONObject;

public class Profile implements Serializable, Cloneable {
	
	private static final long serialVersionUID = 8834879617857975739L;
	
	private int id;
	private int userId;
	private String fname;
	private String lname;
	private String phone;
	private String image;
	private String dob;
	private String about;
	private String fullname;
	private String age;
	private String cpr;
	private String countryCode;
	
	public Profile(JSONObject profileJson) {
		this.fname = "";
		this.lname = "";
		this.image = "";
		this.dob = "";
		this.about = "";
		this.fullname = "";
		this.age = "";
		this.cpr = "";
		this.countryCode = "";
		this.phone = "";

		// optString already returns an empty string for a missing key, so the defaults above
		// matter only when profileJson is null. Age is kept as text, not as a number.
		if(profileJson != null){

			this.id = profileJson.optInt(Application.gDj(""));
			this.userId = profileJson.optInt(Application.gDj(""));
			this.fname = profileJson.optString(Application.gDj(""));
			this.lname = profileJson.optString(Application.gDj(""));
			this.image = profileJson.optString(Application.gDj(""));
			this.dob = profileJson.optString(Application.gDj(""));
			this.about = profileJson.optString(Application.gDj(""));
			this.fullname = profileJson.optString(Application.gDj(""));
			this.countryCode = profileJson.optString(Application.gDj(""));
			this.phone = profileJson.optString(Application.gDj(""));
			this.age = profileJson.optString(Application.gDj(""));
			this.cpr = profileJson.optString(Application.gDj(""));
		}
	}

	public int getId() {
		return id;
	}

	public int getUserId() {
		return userId;
	}

	public String getFname() {
		return fname;
	}

	public String getLname() {
		return lname;
	}

	public String getImage() {
		return image;
	}

	public String getDob() {
		return dob;
	}

	public String getAbout() {
		return about;
	}

	public String getFullname() {
		return fullname;
	}

	public String getAge() {
		return age;
	}

	public String getCpr() {
		return cpr;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setFname(String fname) {
		this.fname = fname;
	}

	public void setLname(String lname) {
		this.lname = lname;
	}

	/**
	 * This setter does not touch fname or lname, and those setters do not update fullname, so
	 * callers must keep the three consistent themselves.
	 */
	public void setFullName(String name) {
		this.fullname = name;
	}
}
