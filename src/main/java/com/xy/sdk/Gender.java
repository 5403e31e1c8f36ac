package com.xy.sdk;

/**
 * Represents the various user genders we track.
 */
public enum Gender {
	/**
	 * We don't know the user's gender.
	 */
	UNKNOWN,
	/**
	 * The user is a male.
	 */
	MALE,
	/**
	 * The user is a female.
	 */
	FEMALE,
	/**
	 * The user is neither a male nor a female.
	 */
	NEUTRAL;
}
