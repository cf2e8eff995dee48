// Stand-in for the Facebook Audience Network SDK: a load error. The stand-in's loads never fail.
package com.facebook.ads;

public class AdError {
}
