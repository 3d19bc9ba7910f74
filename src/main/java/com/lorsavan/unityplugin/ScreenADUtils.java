/*
 * Wraps the Google Mobile Ads, Vungle, Chartboost, AppLovin and IronSource Android ad libraries
 * behind one singleton that the Unity side calls to load interstitial and rewarded ads and then
 * show them. Load methods store any IDs they are given and start or preload their network on the
 * UI thread of UnityPlayer.currentActivity. The two show methods then try the networks in a fixed
 * priority order and use the first one that has an ad ready. Listener callbacks hide the loading
 * dialog through UtilsForUnity, report rewards through RewardVideoComplete and the final outcome
 * through OnWaittingTaskFinished, and request a new ad for the network that just closed. Lifecycle
 * events forwarded by LifeCycleEnventsDispatcher are passed on to Chartboost, the Admob reward ad
 * and IronSource.
 */
package com.lorsavan.unityplugin;

import android.content.Intent;
import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.unity3d.player.UnityPlayer;
import com.vungle.warren.AdConfig;
import com.vungle.warren.InitCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Registered as a LifeCycleListener so the activity's lifecycle reaches the ad libraries that need
 * it; all ad state lives on the single instance.
 */
public class ScreenADUtils implements LifeCycleListener
{ 
    /**
     * Created lazily by getInstance and null until the first call.
     */
    private static ScreenADUtils instance = null;
	/**
	 * Holds the last AppLovin interstitial delivered to adReceived; null means none is ready, and
	 * ShowScreenAD skips AppLovin in that case.
	 */
	private AppLovinAd appLovinScreenAD = null;

	/**
	 * Creates the instance on the first call and registers it with LifeCycleEnventsDispatcher
	 * once, because later calls find instance non-null. Construction also runs the
	 * appLovinRewardAD field initializer, which reads UnityPlayer.currentActivity, so the first
	 * call must come after the Unity activity exists.
	 */
	public static ScreenADUtils getInstance()
    {
        if (instance == null) { instance = new ScreenADUtils(); LifeCycleEnventsDispatcher.getInstance().addListener(instance); }
        return instance;
    }

	//*****************谷歌插屏*******************
	private InterstitialAd googleScreenAD = null;
	/**
	 * Kept so that the close listener and ShowScreenAD can start a new load with the same ad unit.
	 */
	private String googleScreenADID = null;
	
	public void LoadGoogleScreenAD(String adid)
	{
		// Assigned before the work is posted, so the Runnable below reads the new ID.
		googleScreenADID = adid;
		// The SDK objects are built and used on the UI thread, so each load and show method in
		// this class posts its work through runOnUiThread.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() 
			{
               // The interstitial and its listener are created only on the first run, and a new ad
               // is requested on every run. If a later call passes a different adid, the field
               // changes but the existing interstitial keeps the ad unit set here.
               if(googleScreenAD == null)
			   {
				   googleScreenAD = new InterstitialAd(UnityPlayer.currentActivity);
				   googleScreenAD.setAdUnitId(googleScreenADID);
				   googleScreenAD.setAdListener(new AdListener()
					{
						@Override
						public void onAdClosed() 
						{
							// Requests a new ad as soon as one is closed, so a fresh one is being
							// loaded for the next ShowScreenAD call.
							LoadGoogleScreenAD(googleScreenADID);
							UtilsForUnity.HideLoaddingDialog();
						}

						@Override
						public void onAdFailedToLoad(int errorCode) { UtilsForUnity.HideLoaddingDialog();}
						
						@Override
						public void onAdOpened()
						{
							UtilsForUnity.HideLoaddingDialog();
						}
					});
			   }

               // Every Admob request in this class is built the same way, with this test device
               // registered on the builder.
               AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
			   googleScreenAD.loadAd(request);
            }
        });
	}
	
	//*****************Admob激励视频*******************
	private boolean isRewardSuccess = false;
	/**
	 * Single rewarded-video object from MobileAds, created on the first LoadAdmobRewardAD call and
	 * read by HasRewardAD, ShowRewardAD and the lifecycle methods.
	 */
	private RewardedVideoAd admobRewardAD = null;
	private String admobRewardADID = null;
	
	/**
	 * As with the Google interstitial, the listener is attached once and a load with the stored
	 * admobRewardADID is requested on every call.
	 */
	public void LoadAdmobRewardAD(String adid)
	{ 
		admobRewardADID = adid;
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() 
			{ 
				if(admobRewardAD == null)
			    {
					admobRewardAD = MobileAds.getRewardedVideoAdInstance(UnityPlayer.currentActivity);
					admobRewardAD.setRewardedVideoAdListener(new RewardedVideoAdListener()
					{
						@Override
						public void onRewardedVideoAdLoaded() {}

						@Override
						public void onRewardedVideoAdOpened() {}

						@Override
						public void onRewardedVideoStarted() {}

						@Override
						public void onRewardedVideoAdClosed() 
						{
							UtilsForUnity.HideLoaddingDialog();
							// The outcome is reported only when the video closes, after onRewarded
							// may already have set isRewardSuccess to true; a new ad is then
							// requested with the stored ID.
							UtilsForUnity.OnWaittingTaskFinished(isRewardSuccess);
							AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
							admobRewardAD.loadAd(admobRewardADID, request);
						}

						@Override
						public void onRewarded(RewardItem reward) 
						{
							// RewardVideoComplete fires here, before the close, and the flag is
							// set so that the close callback passes true.
							UtilsForUnity.HideLoaddingDialog();
							UtilsForUnity.RewardVideoComplete();
							isRewardSuccess = true;
						}

						@Override
						public void onRewardedVideoAdLeftApplication() {}

						// Load failures are ignored here; HasRewardAD then finds isLoaded false
						// and moves on to the other networks.
						@Override
						public void onRewardedVideoAdFailedToLoad(int errorCode) {}

						@Override
						public void onRewardedVideoCompleted() {}
					});
				}
				
				AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
				admobRewardAD.loadAd(admobRewardADID, request);
			}
		});
	}
	
	//*****************Vungle视屏SDK*******************
	private String vungleRewardPlacementid = null;
	/**
	 * Both placement IDs are later passed to Vungle.canPlayAd and Vungle.playAd by ShowScreenAD,
	 * ShowRewardAD and HasRewardAD.
	 */
	private String vungleScreenPlacementid = null;
	
	/**
	 * appId is passed to Vungle.init. The two placement IDs are kept for the show methods and for
	 * reloads.
	 */
	public void LoadVGScreenAD(final String appId, String placementidforreward, String placementidforscreen)
	{
		vungleRewardPlacementid = placementidforreward;
		vungleScreenPlacementid = placementidforscreen;
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() 
			{ 
				try
				{
					// Both placements are requested only from onSuccess, so neither is loaded
					// before init succeeds; init errors, whether passed to onError or thrown, are
					// only logged.
					Vungle.init(appId, UnityPlayer.currentActivity.getApplicationContext(), new InitCallback()
						{
							@Override
							public void onSuccess() { Vungle.loadAd(vungleRewardPlacementid, null); Vungle.loadAd(vungleScreenPlacementid, null); }
							@Override
							public void onAutoCacheAdAvailable(String placementId) {}
							@Override
							public void onError(Throwable throwable) { Log.e("Vungle", "Vungle init failed", throwable); }
				        });
				}
				catch(Exception e) { Log.e("Vungle", "Vungle init failed", e); }				
			}
		});
	}
	
	//*****************Chartboost SDK*******************
	public void LoadCBScreenAD(final String appId, final String appSignature)
	{		
		// The delegate is set before startWithAppId so it is in place when the library starts
		// reporting. onCreate is forwarded here, while the later lifecycle events arrive through
		// the LifeCycleListener methods at the end of the class.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() 
			{ 
				Chartboost.setDelegate(new ChartboostDelegate()
			    { 					 
					 @Override
					 public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) { UtilsForUnity.HideLoaddingDialog();}

					 @Override
					 public void didDismissInterstitial(String location) { UtilsForUnity.HideLoaddingDialog(); }

					 @Override
					 public void didCloseInterstitial(String location) 
					 { 
						 UtilsForUnity.HideLoaddingDialog();
						 // Caches the next interstitial under the same fixed location string that
						 // ShowScreenAD checks with hasInterstitial.
						 Chartboost.cacheInterstitial("Home Screen");
					 }

					 @Override
					 public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) { UtilsForUnity.HideLoaddingDialog();}

					 @Override
					 public void didDismissRewardedVideo(String location) 
					 { 
						 UtilsForUnity.HideLoaddingDialog();
						 // Chartboost reports the reward outcome on dismiss and caches the next
						 // video on close; isRewardSuccess is true here only if
						 // didCompleteRewardedVideo ran for this view.
						 UtilsForUnity.OnWaittingTaskFinished(isRewardSuccess);
					 }

					 @Override
					 public void didCloseRewardedVideo(String location)
					 { 
						 UtilsForUnity.HideLoaddingDialog();
						 Chartboost.cacheRewardedVideo("Home Screen");
					 }

					 @Override
					 public void didDisplayRewardedVideo(String location) { UtilsForUnity.HideLoaddingDialog(); }

					 @Override
					 public void didCompleteRewardedVideo(String location, int reward)
					 { 	
						 // The reward amount is ignored; only the shared flag and the Unity
						 // callback are used.
						 isRewardSuccess = true;
						 UtilsForUnity.RewardVideoComplete();
					 }
				});
				
				Chartboost.startWithAppId(UnityPlayer.currentActivity, appId, appSignature);
	            Chartboost.onCreate(UnityPlayer.currentActivity);
			}
		});
	}

	//*****************AppLovin SDK*******************
	public void LoadAppLovinScreenAD()
	{
		// Cleared at once, before the UI thread runs, so ShowScreenAD skips AppLovin until
		// adReceived stores the new ad.
		appLovinScreenAD = null;
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() 
			{ 
				// The received ad is not shown here; it is only kept in appLovinScreenAD for
				// ShowScreenAD, and a failed load leaves the field null.
				AppLovinSdk.getInstance(UnityPlayer.currentActivity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
				{
					@Override
					public void adReceived(AppLovinAd ad) { appLovinScreenAD = ad; }

					@Override
					public void failedToReceiveAd(int errorCode) { appLovinScreenAD = null; }
				});
			}
		});
	}
	
	/**
	 * Built when the singleton is constructed, using the activity current at that moment;
	 * LoadAppLovinRewardAD and the adHidden callback only preload into this same object.
	 */
	private AppLovinIncentivizedInterstitial appLovinRewardAD = AppLovinIncentivizedInterstitial.create(UnityPlayer.currentActivity);
	public void LoadAppLovinRewardAD()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() 
			{ 
				// With a null listener the load result is not observed here; HasRewardAD polls
				// isAdReadyToDisplay instead.
				appLovinRewardAD.preload(null);
			}
		});
	}
	
	//*****************IronSource SDK*******************
	private String ironSourceScreenPlacementName = null;
	/**
	 * Placement names passed to IronSource.showInterstitial and IronSource.showRewardedVideo.
	 */
	private String ironSourceRewardPlacementName = null;
	
	/**
	 * Both listeners are set before IronSource.init, and the first interstitial is loaded right
	 * after init; no rewarded-video load is called explicitly in this method.
	 */
	public void LoadIronSourceADs(final String appKey, String screenPlacementName, String rewardPlacementName)
	{	
		ironSourceScreenPlacementName = screenPlacementName;
		ironSourceRewardPlacementName = rewardPlacementName;
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run() 
			{ 
				IronSource.setRewardedVideoListener(new RewardedVideoListener()
                {
                    @Override
                    public void onRewardedVideoAdOpened()
                    {
                    	// IronSource callbacks post their work to the UI thread before calling
                    	// UtilsForUnity, so every dialog and Unity call from this network runs
                    	// there.
                    	UnityPlayer.currentActivity.runOnUiThread(new Runnable()
                        {	
                            @Override
                            public void run()
                            {
                                UtilsForUnity.HideLoaddingDialog();
                            }
                        });
                    }
                    
                    @Override
                    public void onRewardedVideoAdClosed()
                    {
                    	UnityPlayer.currentActivity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                            	UtilsForUnity.HideLoaddingDialog();
                                // Reports the outcome on close, after onRewardedVideoAdRewarded
                                // may have set the shared flag.
                                UtilsForUnity.OnWaittingTaskFinished(isRewardSuccess);
                            }
                        });
                    }
                    
                    @Override
                    public void onRewardedVideoAdStarted()
                    {
                    	UnityPlayer.currentActivity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                            	UtilsForUnity.HideLoaddingDialog();
                            }
                        });
                    }
                    
                    @Override
                    public void onRewardedVideoAdEnded()
                    {
                    	UnityPlayer.currentActivity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            { 
                            	UtilsForUnity.HideLoaddingDialog();
                            }
                        });
                    }
                    
                    @Override
                    public void onRewardedVideoAdRewarded(final Placement placement)
                    {
                    	UnityPlayer.currentActivity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                            	// The flag is set inside the posted Runnable, on the same
                            	// UI-thread queue as the close handler that reports it.
                            	isRewardSuccess = true;
                                UtilsForUnity.RewardVideoComplete();
                            }
                        });
                    }
                    
                    @Override
                    public void onRewardedVideoAdShowFailed(IronSourceError error)
                    {
						UnityPlayer.currentActivity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                UtilsForUnity.HideLoaddingDialog();
                                // A failed show still ends the waiting task, passing the flag that
                                // ShowRewardAD reset to false.
                                UtilsForUnity.OnWaittingTaskFinished(isRewardSuccess);
                            }
                        });
                    }
                    
                    @Override
                    public void onRewardedVideoAdClicked(Placement placement)
                    {
                    }

					@Override
					public void onRewardedVideoAvailabilityChanged(boolean available)
                    {
	
					}
                });

				IronSource.setInterstitialListener(new InterstitialListener()
                {
                    @Override
                    public void onInterstitialAdOpened()
                    {
                    	UnityPlayer.currentActivity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                UtilsForUnity.HideLoaddingDialog();
                            }
                        });
                    }
                    
                    @Override
                    public void onInterstitialAdClosed()
                    {
                    	UnityPlayer.currentActivity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                            	UtilsForUnity.HideLoaddingDialog();
                                // A new interstitial is loaded after each close and after each
                                // failed show, so one can become ready for the next ShowScreenAD
                                // call.
                                IronSource.loadInterstitial();
                            }
                        });
                    }
                    
                    @Override
                    public void onInterstitialAdShowSucceeded()
                    {
                        UnityPlayer.currentActivity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                UtilsForUnity.HideLoaddingDialog();
                            }
                        });
                    }
                    
                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError error)
                    {
						UnityPlayer.currentActivity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                UtilsForUnity.HideLoaddingDialog();
                                IronSource.loadInterstitial();
                            }
                        });
                    }
                    
                    @Override
                    public void onInterstitialAdClicked()
                    {
                    }
					  
                    @Override
                    public void onInterstitialAdReady()
                    {
                    }
                    
                    // Load failures start no retry here; the next load starts only after a close
                    // or a failed show.
                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError error)
                    {
                    }
                });
				
				IronSource.init(UnityPlayer.currentActivity, appKey);
				IronSource.loadInterstitial();
			}
		});
	}

	/**
	 * Shows at most one interstitial per call, using the first ready network in the order Google,
	 * AppLovin, Vungle, IronSource, Chartboost; when none is ready, only the loading dialog is
	 * hidden.
	 */
	public void ShowScreenAD()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            { 
				// Set only when the Google ad is shown, so the other networks are tried in every
				// other case.
				boolean isShowed = false;
				// The Google interstitial comes first. If it was never created but has an ID, a load
				// is started and the other networks are tried in the same call. If it exists but is
				// not loaded, no new load is started here.
				if(googleScreenAD != null)
				{
					if(googleScreenAD.isLoaded())
					{
						isShowed = true;
						googleScreenAD.show();
					}
				}
				else if(googleScreenADID != null)
				{
					LoadGoogleScreenAD(googleScreenADID);
				}

				if(!isShowed)
				{
					if(appLovinScreenAD != null)
					{
						// A new dialog is made for each show. On adHidden, LoadAppLovinScreenAD
						// resets appLovinScreenAD and fetches the next ad.
						AppLovinInterstitialAdDialog aDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(UnityPlayer.currentActivity), UnityPlayer.currentActivity);

						aDialog.setAdDisplayListener(new AppLovinAdDisplayListener()
							{
								@Override
								public void adDisplayed(AppLovinAd ad) { UtilsForUnity.HideLoaddingDialog(); }
								
								@Override
								public void adHidden(AppLovinAd ad) 
								{ 
									UtilsForUnity.HideLoaddingDialog();
									LoadAppLovinScreenAD();
								}
							});
						aDialog .showAndRender(appLovinScreenAD);
					}
					else if(Vungle.canPlayAd(vungleScreenPlacementid))
					{
						// If Vungle fails to play, onError continues the same fallback with
						// IronSource and then Chartboost, so one call can still end in another
						// network's ad.
						Vungle.playAd(vungleScreenPlacementid, new AdConfig(), new PlayAdCallback()
						{
							@Override
							public void onAdStart(String id) { UtilsForUnity.HideLoaddingDialog();  }
							
							@Override
							public void onAdEnd(String id, boolean completed, boolean isCTAClicked)
							{ 
								UtilsForUnity.HideLoaddingDialog(); 
								Vungle.loadAd(vungleScreenPlacementid, null); 
							}
							@Override
							public void onError(String id, Throwable throwable) 
							{ 
								Vungle.loadAd(vungleScreenPlacementid, null); 
								if(IronSource.isInterstitialReady()) { IronSource.showInterstitial(ironSourceScreenPlacementName); }
								else
								{
									if(Chartboost.hasInterstitial("Home Screen")){ Chartboost.showInterstitial("Home Screen"); }
									else{ UtilsForUnity.HideLoaddingDialog(); }
								}
							}
						});
					}
					else if(IronSource.isInterstitialReady()) { IronSource.showInterstitial(ironSourceScreenPlacementName); }
					else
					{
						if(Chartboost.hasInterstitial("Home Screen")){ Chartboost.showInterstitial("Home Screen"); }
						else{ UtilsForUnity.HideLoaddingDialog(); }
					}
				}
			}
		});
	}

	// 0 = Vungle, 1 = Chartboost, 2 = Admob, 3 = AppLovin, 4 = IronSource
	private int rewardADType = -1;

	/**
	 * Resets the reward flag, lets HasRewardAD choose the network and set rewardADType, then runs
	 * the matching branch. Example: Admob not loaded and AppLovin ready gives type 3, so the
	 * AppLovin branch shows its video and reports through its own listeners. When nothing is
	 * ready, the waiting task ends at once with the reset flag.
	 */
	public void ShowRewardAD()
	{
		// Cleared before each show; the reward callbacks of every network set it to true, and
		// their close or dismiss callbacks pass it to OnWaittingTaskFinished.
		isRewardSuccess = false;
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
				// This runs on the UI thread, where the runOnUiThread call inside HasRewardAD
				// executes the FutureTask immediately, so task.get has no queued message to wait
				// for.
				if(HasRewardAD())
				{
                    if(rewardADType == 0)
                    {
                        Vungle.playAd(vungleRewardPlacementid, new AdConfig(), new PlayAdCallback()
                            {
                                @Override
                                public void onAdStart(String id) { UtilsForUnity.HideLoaddingDialog(); }

                                @Override
                                public void onAdEnd(String id, boolean completed, boolean isCTAClicked)																	 
                                { 
                                    // Only the end of the reward placement counts toward the
                                    // result; a completed view sets the flag before the outcome is
                                    // reported.
                                    if(id.equalsIgnoreCase(vungleRewardPlacementid))
                                    { 
                                        if(completed)
                                        { 
                                            isRewardSuccess = true;
                                            UtilsForUnity.RewardVideoComplete();
                                        }
                                        UtilsForUnity.OnWaittingTaskFinished(isRewardSuccess);
                                    }
                                    UtilsForUnity.HideLoaddingDialog(); 
                                    Vungle.loadAd(vungleRewardPlacementid, null); 
                                }
                                @Override
                                public void onError(String id, Throwable throwable) 
                                { 
                                    // An error on the reward placement ends the waiting task with
                                    // the flag as reset, and a reload is requested in either case.
                                    if(id.equalsIgnoreCase(vungleRewardPlacementid))
                                    {
                                        UtilsForUnity.OnWaittingTaskFinished(isRewardSuccess);
                                    }
                                    Vungle.loadAd(vungleRewardPlacementid, null);
                                    UtilsForUnity.HideLoaddingDialog();
                                }
                            });
                    }
                    else if(rewardADType == 1)
                    {
                        // Results for Chartboost, Admob and IronSource come back through the
                        // listeners installed by their Load methods, not through code in this
                        // branch.
                        Chartboost.showRewardedVideo("Home Screen");
                    }
                    else if(rewardADType == 2)
                    {
                        admobRewardAD.show();
                    }
                    else if(rewardADType == 3)
                    {
                        // AppLovin reports through two listeners: the reward listener sets the
                        // flag when the reward is verified, and adHidden reports the outcome and
                        // preloads the next ad.
                        appLovinRewardAD.show(UnityPlayer.currentActivity, new AppLovinAdRewardListener()
                            {
                                @Override
                                public void userRewardVerified(AppLovinAd ad, Map<String, String> response)
                                {
                                    isRewardSuccess = true;
                                    UtilsForUnity.RewardVideoComplete();
                                    UtilsForUnity.HideLoaddingDialog();
                                }

                                @Override
                                public void userOverQuota(AppLovinAd ad, Map<String, String> response)
                                {
                                    UtilsForUnity.HideLoaddingDialog();
                                }

                                @Override
                                public void userRewardRejected(AppLovinAd ad, Map<String, String> response)
                                {
                                    UtilsForUnity.HideLoaddingDialog();
                                }

                                @Override
                                public void validationRequestFailed(AppLovinAd ad, int errorCode)
                                {
                                    UtilsForUnity.HideLoaddingDialog();
                                }

                                @Override
                                public void userDeclinedToViewAd(AppLovinAd ad) 
                                { 
                                    UtilsForUnity.OnWaittingTaskFinished(isRewardSuccess);
                                    UtilsForUnity.HideLoaddingDialog();
                                }											 
                            }, null, new AppLovinAdDisplayListener()
                            {
                                @Override
                                public void adDisplayed(AppLovinAd ad) { UtilsForUnity.HideLoaddingDialog(); }
                                
                                @Override
                                public void adHidden(AppLovinAd ad)
                                { 
                                    LoadAppLovinRewardAD();
                                    UtilsForUnity.HideLoaddingDialog();
                                    UtilsForUnity.OnWaittingTaskFinished(isRewardSuccess);
                                }
                            });
                    }
                    else if(rewardADType == 4)
                    { 
                        IronSource.showRewardedVideo(ironSourceRewardPlacementName);
                    }
                    else
                    {
                        UtilsForUnity.HideLoaddingDialog();
                        UtilsForUnity.OnWaittingTaskFinished(isRewardSuccess);
                    }
				}
				else
				{
					UtilsForUnity.HideLoaddingDialog();
					UtilsForUnity.OnWaittingTaskFinished(isRewardSuccess);
				}
			}
		});
	}
									 
	/**
	 * Checks the networks in the order Admob (2), AppLovin (3), Vungle (0), IronSource (4),
	 * Chartboost (1) and records the first ready one in rewardADType for ShowRewardAD. The type is
	 * reset to -1 first, so a false result leaves -1. Example: with only Vungle and Chartboost
	 * ready, the Admob and AppLovin checks fail, canPlayAd is true, so it returns true with type 0
	 * and Chartboost is never checked.
	 */
	public  boolean HasRewardAD() 
    {
		rewardADType = -1;
		// The Admob check has to run on the UI thread
		FutureTask<Boolean> task = new FutureTask<Boolean>(new Callable<Boolean>()
        {
			@Override
			public Boolean call() throws Exception
			{
				if(admobRewardAD.isLoaded()){ return Boolean.TRUE; }
				else{ return Boolean.FALSE; }
			}
		});
		UnityPlayer.currentActivity.runOnUiThread(task);
		try
		{
			// Blocks the calling thread until the UI thread has run the Admob check. If the check
			// throws, for example because LoadAdmobRewardAD never created admobRewardAD, the error
			// arrives wrapped in an exception. It is logged through getCause and the other
			// networks are still checked.
			// An identity comparison is enough here, because the callable only ever returns the
			// Boolean.TRUE or Boolean.FALSE constants.
			if(task.get() == Boolean.TRUE)
			{
				rewardADType = 2;
				return true;
			}      
		}
		catch(Exception ex) {Log.e("Error", "Call has thrown an exception", ex.getCause());}
		// Readiness here depends on an earlier preload by LoadAppLovinRewardAD.
		if(null != appLovinRewardAD)
		{
            if(appLovinRewardAD.isAdReadyToDisplay())
            {
				rewardADType = 3;
                return true;
            }
		}	
		if(Vungle.canPlayAd(vungleRewardPlacementid)) 
		{
			rewardADType = 0;
			return true; 
		}
		if(IronSource.isRewardedVideoAvailable())
		{
			rewardADType = 4;
			return true;
		}
		// Uses the same fixed location string that didCloseRewardedVideo caches under.
		if(Chartboost.hasRewardedVideo("Home Screen")) 
		{
			rewardADType = 1;
			return true; 
		}
		
		return false;
    }
	

	/**
	 * onStart and onStop go only to Chartboost; pause and resume also reach IronSource and, once
	 * created, the Admob reward ad.
	 */
	@Override
	public void onStart() { Chartboost.onStart(UnityPlayer.currentActivity); }

	@Override
	public void onResume()
	{
		Chartboost.onResume(UnityPlayer.currentActivity);
		// Admob is called only after LoadAdmobRewardAD has created the object.
		if(admobRewardAD != null) admobRewardAD.resume(UnityPlayer.currentActivity);
		IronSource.onResume(UnityPlayer.currentActivity); 
	}

	@Override
	public void onPause()
	{
		Chartboost.onPause(UnityPlayer.currentActivity); 
		if(admobRewardAD != null) admobRewardAD.pause(UnityPlayer.currentActivity);
		IronSource.onPause(UnityPlayer.currentActivity);
	}

	@Override
	public void onStop() { Chartboost.onStop(UnityPlayer.currentActivity); }

	@Override
	public void onDestroy()
	{
		Chartboost.onDestroy(UnityPlayer.currentActivity);
		// Destroy goes to Chartboost and, when it exists, to the Admob reward ad.
		if(admobRewardAD != null) admobRewardAD.destroy(UnityPlayer.currentActivity);
	}

	/**
	 * Activity results are not passed to any network in this class.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) { }
}
