/*
 * Installs the bundled fighter JSON files into the app's files directory and lists them in a fixed
 * order. Fighters named by the A/B test come first, followed by every other installed file. It
 * then starts a background pass that fills a process-wide portrait cache. The random pickers draw
 * from that list. A portrait is found by reading the fighter's JSON, taking the file of its image
 * entry named "head", and decoding that file from the app assets.
 */
package jp.talveren.qwopfighter.controller;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.abtest.ABTestValues;
import jp.talveren.qwopfighter.billing.IapModel;
import jp.talveren.qwopfighter.util.AssetUtil;
import jp.talveren.qwopfighter.util.Box2dUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class FighterLoader {
    /**
     * Starts as an empty String array so toArray returns a String[]; the array is replaced once
     * loading completes.
     */
    String[] fighterFiles = new String[0];
    private String jsonPath;
    /**
     * Static, so every loader shares one cache; the preload thread writes it while callers of
     * getPortrait may read it.
     */
    private static final Map<String, Bitmap> portraitCache = new HashMap<String, Bitmap>();

    public FighterLoader(Context context) {
        loadFighterFiles(context);
    }

    private void loadFighterFiles(final Context context) {
        // install our bundled fighters
        AssetUtil.installAssetDirectory(context, "json/fighters");

        // reference our installed fighter files
        jsonPath = context.getFilesDir().getAbsolutePath() + File.separator + "json/fighters";
        String[] fileNames = new File(jsonPath).list();
        // put a few fighters (decided by A/B test) at the top of the list
        LinkedList<String> list = new LinkedList<String>();
        Set<String> topList = new HashSet<String>();
        // Each characterOrder name becomes "name.json" and is listed first in the given order;
        // e.g. order ["a"] with files [b.json, a.json] gives [a.json, b.json], because the set
        // keeps a.json from being added twice.
        for (String topItem : ABTestValues.characterOrder) {
            String topItemFilename = topItem + ".json";
            topList.add(topItemFilename);
            list.add(topItemFilename);
        }
        for (String item : fileNames) {
            if (!topList.contains(item)) {
                list.add(item);
            }
        }

        fighterFiles = list.toArray(fighterFiles);

        // Preload portraits in background thread
        GameApplication.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                for (String file : fighterFiles) {
                    try {
                        getPortrait(context, file);
                    } catch (Exception e) {
                        Log.e("andy", "Error attempting to get portrait for fighter file: " + file);
                    }
                }
            }
        });
    }

    public String[] fighters() {
        return fighterFiles;
    }

    public String getRandomFighter() {
        // The list must be non-empty, since Random.nextInt rejects a bound of 0.
        int fighterIndex = GameApplication.random().nextInt(fighterFiles.length);
        return fighterFiles[fighterIndex];
    }

    public String getRandomUnlockedFighter() {
        IapModel iapModel = GameApplication.purchaser().getIapModel();
        String fighter;
        int iterations = 0;
        do {
            int fighterIndex = GameApplication.random().nextInt(fighterFiles.length);
            fighter = fighterFiles[fighterIndex];
        } while (iapModel.isFighterLocked(fighter) && ++iterations < 5000);
        return fighter;

    }

    public String getFighterJsonPath() {
        return jsonPath;
    }

    public Bitmap getPortrait(Context context, final String fighterFileName) throws Exception {

        // Keyed by fighter file name; only the first call for a name decodes.
        Bitmap portrait = portraitCache.get(fighterFileName);

        if (portrait == null) {
            // If decodePortrait throws, put is skipped, so a later call tries decoding again.
            portrait = decodePortrait(context.getAssets(), fighterFileName);
            // Only cache if portrait succeeds!
            portraitCache.put(fighterFileName, portrait);
        }

        return portrait;

    }

    private Bitmap decodePortrait(AssetManager assets, final String fighterFileName) throws Exception {

        // The fighter JSON is read from the installed copy, while the head image path is opened
        // from the app assets.
        JSONObject json = Box2dUtil.load(jsonPath + File.separator + fighterFileName);
        String headImageFile = findHeadImageFile(json);
        Bitmap portrait;
        InputStream input = null;
        try {
            input = assets.open(headImageFile);
            portrait = BitmapFactory.decodeStream(input);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return portrait;
    }

    /**
     * Returns the file of the first entry in the "image" array whose name is "head" and whose file
     * is non-empty. A missing array, no such entry, or an empty file all end in an exception.
     */
    private String findHeadImageFile(JSONObject json) throws Exception {
        JSONArray images = json.optJSONArray("image");
        if (images != null) {
            for (int i = 0; i < images.length(); i++) {
                JSONObject image = images.getJSONObject(i);
                String name = image.optString("name", "");
                if (name.equals("head")) {
                    String file = image.optString("file", "");
                    if (!file.equals("")) return file;
                }
            }
        }
        throw new Exception("head not found");
    }
}
