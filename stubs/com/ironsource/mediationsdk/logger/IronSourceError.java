// Stand-in for the IronSource SDK: an error handed to a listener; the project reads nothing of it.
package com.ironsource.mediationsdk.logger;

public class IronSourceError
{
}
