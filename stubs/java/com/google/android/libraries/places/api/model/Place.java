/*
 * Stand-in for the Google Places SDK (autocomplete screen, not served): a place picked in the
 * autocomplete screen. The stand-in screen is never opened, so no Place is ever made, and none of
 * its members is read.
 */
package com.google.android.libraries.places.api.model;

/**
 * No members here, unlike the SDK's Place.
 */
public abstract class Place {
}
