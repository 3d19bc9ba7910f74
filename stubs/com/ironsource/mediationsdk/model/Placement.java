// Stand-in for the IronSource SDK: the placement a rewarded video was shown at; the project reads
// nothing of it.
package com.ironsource.mediationsdk.model;

public class Placement
{
}
