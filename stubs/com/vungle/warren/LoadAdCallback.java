// Stand-in for the Vungle SDK: load callback; the project passes none.
package com.vungle.warren;

public interface LoadAdCallback
{
}
