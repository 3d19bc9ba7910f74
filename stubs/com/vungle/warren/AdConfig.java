// Stand-in for the Vungle SDK: how an ad is to be played; the defaults are all the project uses.
package com.vungle.warren;

public class AdConfig
{
}
