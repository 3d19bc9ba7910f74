/*
 * Extends the Unity player activity so each lifecycle callback is forwarded to the
 * LifeCycleEnventsDispatcher singleton, and an in-app billing helper is created, fed activity
 * results and torn down, unless the disable_inapp_purchase boolean resource is true.
 */
package com.lorsavan.unityplugin;

import android.content.Intent;
import android.os.Bundle;

import com.lorsavan.unityplugin.inappbilling.InAppBillingUtils;
import com.pps.game.pack.food.master.R;
import com.unity3d.player.UnityPlayerActivity;

public class MyActivety extends UnityPlayerActivity {

   @Override
   protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // The flag is read from resources on every check, so onCreate, onActivityResult and
       // onDestroy all decide the same way.
       if(!this.getResources().getBoolean(R.bool.disable_inapp_purchase)){
           InAppBillingUtils.getInstance().initIabHelper();
       }
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	   super.onActivityResult(requestCode, resultCode, data);
       // The dispatcher sees every result, even when billing is disabled.
       LifeCycleEnventsDispatcher.getInstance().onActivityResult(requestCode, resultCode, data);
       if(!this.getResources().getBoolean(R.bool.disable_inapp_purchase)){
           InAppBillingUtils.getInstance().handleActivityResult(requestCode, resultCode, data);
       }
   }

   @Override
   protected void onStart() {
       super.onStart();
       LifeCycleEnventsDispatcher.getInstance().onStart();
   }
   
    @Override
    protected void onResume() {
        super.onResume();
        LifeCycleEnventsDispatcher.getInstance().onResume();
    }

    @Override
    protected void onPause() {
    	// Pause, stop and destroy notify the dispatcher before super, while start and resume
    	// notify it after.
    	LifeCycleEnventsDispatcher.getInstance().onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
    	LifeCycleEnventsDispatcher.getInstance().onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
   	 // The billing helper is released before the dispatcher's onDestroy runs.
   	 if(!this.getResources().getBoolean(R.bool.disable_inapp_purchase)){
   		InAppBillingUtils.getInstance().destroyIabHelper();
     }
        LifeCycleEnventsDispatcher.getInstance().onDestroy();
        super.onDestroy();
    }
    
}
