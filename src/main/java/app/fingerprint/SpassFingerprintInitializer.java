/*
 * Probes a Samsung device for fingerprint framework support, records the results in four static
 * flags shared by every instance, then attaches the context to SpassFingerprint. initialize must
 * run before those flags hold anything but their defaults, and it returns early when a context is
 * already held, so only instances made without one run the probe. The same object also opens raw
 * resources as AssetFileDescriptor handles, builds a RawResourceLoader on that opener, starts
 * metadata loading on a short-lived background thread and supplies the ConnectivityManager.
 * readDataBaseFiles separately collects the text of files under the app's data_base directory.
 */
package app.fingerprint;

import dispatch.DispatchRunnable;

import loader.ApiResponse;
import loader.BaseAd;
import loader.ModelLoader;
import loader.RawResourceLoader;
import loader.ResourceOpener;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import coreutil.NamedThreadFactory;
import coreutil.ValueSupplier;

import emoji.MetadataLoader;

import metadata.LoaderCallback;

import spass.DeviceInfo;
import spass.UnsupportedDeviceException;

public final class SpassFingerprintInitializer implements ResourceOpener, BaseAd, MetadataLoader, ValueSupplier {
    /**
     * Written by initialize; becomes true when the framework lacks the backup-password probe
     * method or the call throws.
     */
    public static boolean backupPasswordSupported;
    /**
     * True when SpassFingerprint.frameworkVersion is at or above 16843008.
     */
    public static boolean customDeviceSupported;
    public static boolean fingerprintServiceSupported;
    /**
     * Written by initialize from the fingerprint-ids probe, or from the version threshold when
     * that probe fails.
     */
    public static boolean identifySupported;
    public Context context;

    /**
     * Storing a non-null context here makes a later initialize call return without probing.
     */
    public SpassFingerprintInitializer(final Context context, final boolean isPackageSigned) {
        this.context=context;
    }

    /**
     * Checks run in order: context, then Samsung manufacturer or brand (either one suffices,
     * case-insensitive), then the fingerprint manager feature.
     */
    public void initialize(Context context) throws UnsupportedDeviceException {
        if(this.context!=null){
        } else if(context==null) {
            throw new IllegalArgumentException("context passed is null.");
        }else if(DeviceInfo.manufacturer==null||DeviceInfo.brand==null||(DeviceInfo
                .manufacturer.compareToIgnoreCase("Samsung")!=0&&DeviceInfo.brand.compareToIgnoreCase("Samsung")!=0)
        ){
            // A null manufacturer or a null brand fails here even when the other one is Samsung.
            throw new UnsupportedDeviceException("This is not Samsung device.",0);
        } else{
            try{
                // A context whose package manager can't be reached surfaces as
                // NullPointerException and is rethrown as an argument error.
                fingerprintServiceSupported=context.getPackageManager().hasSystemFeature(
                        "com.sec.feature.fingerprint_manager_service");
            } catch(NullPointerException unused){
                throw new IllegalArgumentException("context is not valid.");
            }
            if(fingerprintServiceSupported){
                SpassFingerprint spassFingerprint=new SpassFingerprint(context);
                // Computed before any manager call; the same threshold later stands in for a
                // failed ids probe.
                customDeviceSupported=SpassFingerprint.frameworkVersion>=16843008;
                boolean idsSupported=false;
                // Called ahead of each read of spassFingerprint.manager below.
                spassFingerprint.ensureManager();
                try{
                    // the framework may lack this method, so probe it before calling
                    Class.forName("com.samsung.android.fingerprint.FingerprintManager")
                            .getMethod("isSupportFingerprintIds",null);
                    idsSupported=spassFingerprint.manager.isSupportFingerprintIds();
                } catch(Exception e){
                    Log.w("SpassFingerprintSDK",e);
                    // If the probe or the call throws, ids support is inferred from the framework
                    // version alone.
                    if(SpassFingerprint.frameworkVersion>=16843008){
                        idsSupported=true;
                    }
                }
                identifySupported=idsSupported;
                // Unlike the ids flag, backup-password support starts at true, so a failed probe
                // or call leaves it true.
                boolean backupSupported=true;
                spassFingerprint.ensureManager();
                try{
                    Class.forName("com.samsung.android.fingerprint.FingerprintManager")
                            .getMethod("isSupportBackupPassword",null);
                    backupSupported=spassFingerprint.manager.isSupportBackupPassword();
                } catch(Exception e2){
                    Log.w("SpassFingerprintSDK",e2);
                }
                backupPasswordSupported=backupSupported;
                // The context is stored only after the feature check passes, so an initialize that
                // threw can be called again.
                this.context=context;
                // GT is always logged as false.
                Log.i("SpassFingerprintSDK",
                        "initialize : BP=" + backupPasswordSupported + ",CD=" + customDeviceSupported + ',' +
                                "ID=" + identifySupported + ",GT=" + false
                );
                // Attach runs last, after every static flag has been written.
                SpassFingerprint.attach(this.context,null);
                return;
            }
            // Reached only when the feature check is false; fingerprintServiceSupported keeps that
            // false value.
            throw new UnsupportedDeviceException("This device does not provide FingerprintService.",0);
        }
    }

    /**
     * Returns one string per regular file directly under filesDir/data_base/, in the order
     * listFiles gives; an absent directory yields an empty list.
     */
    public ArrayList readDataBaseFiles(){
        ArrayList arrayList=new ArrayList();
        File dir=new File(context.getFilesDir()+"/data_base/");
        if(dir.exists()&&dir.isDirectory()){
            File[] files=dir.listFiles();
            if(files!=null){
                for(File file : files){
                    // Subdirectories are skipped, not descended into.
                    if(file.isFile()){
                        try{
                            BufferedReader bufferedReader=new BufferedReader(new FileReader(file));
                            StringBuilder stringBuilder=new StringBuilder();
                            while(true){
                                String readLine=bufferedReader.readLine();
                                if(readLine==null){
                                    break;
                                }
                                stringBuilder.append(readLine);
                                // readLine strips \n, \r or \r\n, so a file holding "a\r\nb"
                                // becomes "a\nb\n", each line ending in \n.
                                stringBuilder.append("\n");
                            }
                            bufferedReader.close();
                            arrayList.add(stringBuilder.toString());
                        } catch(IOException e){
                            // A file that fails to read is logged and left out, so the list can be
                            // shorter than the file count.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    @Override // ResourceOpener
    public Class getDataClass() {
        // Declares AssetFileDescriptor as the type open returns and close expects.
        return AssetFileDescriptor.class;
    }

    @Override // ResourceOpener
    public Object open(final Resources resources,final int i, final Resources.Theme theme) {
        // Opens resource id i as a file descriptor; the theme argument is not used.
        return resources.openRawResourceFd(i);
    }

    @Override // MetadataLoader
    public void load(LoaderCallback loadCallback) {
        NamedThreadFactory threadFactoryStrategy=new NamedThreadFactory("EmojiCompatInitializer");
        // Zero core threads with core timeout allowed means the single worker exits after 15 idle
        // seconds, leaving no thread behind.
        ThreadPoolExecutor threadPoolExecutor=new ThreadPoolExecutor(0,1,15L,TimeUnit.SECONDS,
                new LinkedBlockingDeque(),threadFactoryStrategy);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The runnable receives the pool itself alongside this loader and the callback.
        threadPoolExecutor.execute(new DispatchRunnable(this,loadCallback,threadPoolExecutor,8));
    }

    /**
     * Throws ClassCastException for any object not produced by open.
     */
    @Override // ResourceOpener
    public void close(final Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override // BaseAd
    public ModelLoader build(ApiResponse factory) {
        // The loader uses this object as its ResourceOpener; the factory argument is not used.
        return new RawResourceLoader(context,this);
    }

    @Override // ValueSupplier
    public Object get() {
        // Looks the service up by the literal name "connectivity", the value of
        // Context.CONNECTIVITY_SERVICE.
        return (ConnectivityManager) context.getSystemService("connectivity");
    }

    /**
     * Leaves context null, so initialize performs the full probe with its argument.
     */
    public SpassFingerprintInitializer() {}
}
