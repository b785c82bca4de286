package jp.talveren.leaderboard;

import android.text.TextUtils;
import android.util.Log;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.talveren.leaderboard.internal.AsyncRequest;
import jp.talveren.leaderboard.internal.JsonMapper;
import jp.talveren.leaderboard.internal.UrlBuilder;
import jp.talveren.leaderboard.internal.Validator;

/**
 * A leaderboard.
 */
public final class Leaderboard {
    private static final String TAG = "LBSDK.Leaderboard";

    private static final String PATH_LEADERBOARDS = "leaderboards";
    private static final String PATH_REWARDS = "rewards";
    private static final String PATH_ENTITIES = "entities";
    private static final String PATH_REWARD_RULES = "reward-rules";

    private static String sBaseUrl;
    private static boolean sInitialized = false;
    public Date createdAt;
    public Date updatedAt;

    /**
     * The name of the leaderboard.
     */
    public String name;

    /**
     * The identifier of the leaderboard.
     */
    public String id;

    /**
     * The name of the entity type for the scores on the leaderboard.
     */
    public String entityType;

    /**
     * The date that leaderboard expires.
     */
    public Date expiresAt;

    Leaderboard() {}

    /**
     * Constructs a leaderboard.
     *
     * @param leaderboardId The leaderboard identifier.
     */
    public Leaderboard(String leaderboardId) {
        this.id = leaderboardId;
    }

    /**
     * Initializes leaderboard API.
     *
     * @param apiEndpoint The Leaderboard Server URL.
     * @param appId The application identifier.
     * @param appSecret The application secret key.
     */
    public static synchronized void initialize(String apiEndpoint,
                                               String appId, String appSecret) {
        // Runs only once per process; later calls are ignored even when they pass a different
        // endpoint, id or secret, so the first configuration stays in force.
        if (!sInitialized) {
            JsonMapper.initialize();
            AsyncRequest.initializeAuth(appId, appSecret);

            // Every request URL is built from this base, so a base of endpoint/v2/appId is
            // prefixed to paths such as leaderboards/{id}.
            sBaseUrl = new UrlBuilder(apiEndpoint)
                    .addPath("v2").addPath(appId).toString();

            // Set last, so checkInitialized reports false until the mapper, auth and base URL are
            // all in place.
            sInitialized = true;
        }
    }

    /**
     * Gets the leaderboard of the specified identifier.
     *
     * @param leaderboardId The leaderboard identifier.
     * @param callback The callback interface to get the result.
     */
    public static void get(String leaderboardId,
                           final ApiCallback<Leaderboard> callback) {
        // When not initialized, the callback has already been told and nothing is sent.
        if (checkInitialized(callback)) {
            Validator validator = new Validator();
            validator.checkNotEmpty("leaderboard id", leaderboardId);
            // When validation fails, the callback receives the failure and no request is made.
            if (validator.onValidate(callback)) {
                final String url = new UrlBuilder(sBaseUrl)
                        .addPath(PATH_LEADERBOARDS)
                        .addPath(leaderboardId)
                        .toString();
                // The response body is mapped to a Leaderboard; a null callback means the result
                // is dropped, and failures are still logged.
                new AsyncRequest<Leaderboard>(url, "GET", null) {
                    @Override
                    public void onSuccess(Leaderboard data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        Log.w(TAG, "Get leaderboard error: " + message);
                        if (callback != null) {
                            callback.onFailure(errorCode, message);
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * Gets all leaderboards with default pagination, offset 0, limit 50.
     *
     * @param callback The callback interface to get the result.
     */
    public static void getAll(final ApiCallback<List<Leaderboard>> callback) {
        // Shorthand for the first page of 50 leaderboards.
        getAll(0, 50, callback);
    }

    /**
     * Gets all leaderboards with specific pagination.
     *
     * @param offset     The number of leaderboards to skip in the list. Must not be a negative number.
     * @param limit      The number of leaderboards to include in the results. Must not be a negative number.
     * @param callback   The callback interface to get the result.
     */
    public static void getAll(long offset, long limit,
                              final ApiCallback<List<Leaderboard>> callback) {
        if (checkInitialized(callback)) {
            Validator validator = new Validator();
            // Both values must be zero or positive; a negative value is reported through the
            // callback and no request is made.
            validator.checkNotNegative("offset", offset);
            validator.checkNotNegative("limit", limit);
            if (validator.onValidate(callback)) {
                final String url = new UrlBuilder(sBaseUrl)
                        .addPath(PATH_LEADERBOARDS)
                        .addParam("limit", Long.toString(limit))
                        .addParam("offset", Long.toString(offset))
                        .toString();
                new AsyncRequest<List<Leaderboard>>(url, "GET", null) {
                    @Override
                    public void onSuccess(List<Leaderboard> data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        Log.w(TAG, "Get leaderboards error: " + errorCode + " " + message);
                        if (callback != null) {
                            callback.onFailure(errorCode, message);
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * Gets all leaderboards of the specified entity.
     *
     * @param entityId   The entity identifier.
     * @param callback   The callback interface to get the result.
     */
    public static void getAllByEntity(String entityId,
                                      final ApiCallback<List<Leaderboard>> callback) {
        if (checkInitialized(callback)) {
            Validator validator = new Validator();
            validator.checkNotEmpty("entity id", entityId);
            if (validator.onValidate(callback)) {
                // Builds a path of the form entities/{entityId}/leaderboards, so the entity comes
                // before the leaderboards segment.
                final String url = new UrlBuilder(sBaseUrl)
                        .addPath(PATH_ENTITIES)
                        .addPath(entityId)
                        .addPath(PATH_LEADERBOARDS)
                        .toString();

                new AsyncRequest<List<Leaderboard>>(url, "GET", null) {
                    @Override
                    public void onSuccess(List<Leaderboard> data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        Log.w(TAG, "Get leaderboards by score error: " + errorCode + " " + message);
                        if (callback != null) {
                            callback.onFailure(errorCode, message);
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * Create a leaderboard.
     *
     * @param callback The callback interface to get the result.
     */
    public void create(final ApiCallback<Leaderboard> callback) {
        if (checkInitialized(callback)) {
            Validator validator = new Validator();
            // Creating needs both an id and a name, whereas update needs only the id.
            validator.checkNotEmpty("leaderboard id", id);
            validator.checkNotEmpty("leaderboard name", name);
            if (validator.onValidate(callback)) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("id", id);
                params.put("name", name);
                // Optional fields are sent only when set, so an empty entityType or a null expiry
                // is left out of the body instead of being sent as blank.
                if (!TextUtils.isEmpty(entityType)) {
                    params.put("entityType", entityType);
                }
                if (expiresAt != null) {
                    params.put("expiresAt", expiresAt);
                }
                // The expiry Date is serialized by JsonMapper, so its wire format depends on how
                // that mapper writes dates.
                final String content = JsonMapper.writeValueAsString(params);
                final String url = new UrlBuilder(sBaseUrl)
                        .addPath(PATH_LEADERBOARDS)
                        .toString();

                new AsyncRequest<Leaderboard>(url, "POST", content) {
                    @Override
                    public void onSuccess(Leaderboard data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        Log.w(TAG, "Create leaderboard error: " + message);
                        if (callback != null) {
                            callback.onFailure(errorCode, message);
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * Update a leaderboard.
     *
     * @param callback The callback interface to get the result.
     */
    public void update(final ApiCallback<Leaderboard> callback) {
        if (checkInitialized(callback)) {
            Validator validator = new Validator();
            validator.checkNotEmpty("leaderboard id", id);
            if (validator.onValidate(callback)) {
                Map<String, Object> params = new HashMap<String, Object>();
                // Only non-empty fields go into the PUT body, so a field cannot be cleared through
                // this method; a field left unset keeps its server-side value.
                if (!TextUtils.isEmpty(name)) {
                    params.put("name", name);
                }
                if (!TextUtils.isEmpty(entityType)) {
                    params.put("entityType", entityType);
                }
                if (expiresAt != null) {
                    params.put("expiresAt", expiresAt);
                }
                // With no fields to send, the call fails locally with code 0 and no request is
                // made.
                if (params.isEmpty()) {
                    if (callback != null) {
                        callback.onFailure(0, "Nothing to update. Please check leaderboard data.");
                    }
                } else {
                    final String content = JsonMapper.writeValueAsString(params);
                    final String url = new UrlBuilder(sBaseUrl)
                            .addPath(PATH_LEADERBOARDS)
                            .addPath(id)
                            .toString();
                    new AsyncRequest<Leaderboard>(url, "PUT", content) {
                        @Override
                        public void onSuccess(Leaderboard data) {
                            if (callback != null) {
                                callback.onSuccess(data);
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String message) {
                            Log.w(TAG, "Update leaderboard error: " + message);
                            if (callback != null) {
                                callback.onFailure(errorCode, message);
                            }
                        }
                    }.execute();
                }
            }
        }
    }

    /**
     * Delete a leaderboard
     *
     * @param callback The callback interface to get the result.
     */
    public void delete(final ApiCallback<Void> callback) {
        if (checkInitialized(callback)) {
            Validator validator = new Validator();
            validator.checkNotEmpty("leaderboard id", id);
            if (validator.onValidate(callback)) {
                final String url = new UrlBuilder(sBaseUrl)
                        .addPath(PATH_LEADERBOARDS)
                        .addPath(id)
                        .toString();
                new AsyncRequest<Void>(url, "DELETE", null) {
                    @Override
                    public void onSuccess(Void data) {
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        Log.w(TAG, "Delete leaderboard error: " + message);
                        if (callback != null) {
                            callback.onFailure(errorCode, message);
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * Submit score to this leaderboard.
     * Before make sure you have the leaderboard setup with an appropriate entityType.
     *
     * @param score    Score of entity, including entity id, entity score, and entity metadata
     * @param override If override is false and there is an existing score, it will not be overridden.
     * @param callback The callback interface to get the result.
     * @see Score
     */
    public void submitScore(final Score score, boolean override,
                            final ApiCallback<Score> callback) {
        if (checkInitialized(callback)) {
            Validator validator = new Validator();
            // Needs a leaderboard id and a score with an entity id, since both appear in the URL
            // path.
            validator.checkNotEmpty("leaderboard id", this.id);
            validator.checkNotNull("score", score);
            // Guards the field access so that a null score is reported by checkNotNull instead of
            // throwing.
            if (score != null) {
                validator.checkNotEmpty("score id", score.id);
            }
            if (validator.onValidate(callback)) {
                final String url = new UrlBuilder(sBaseUrl)
                        .addPath(PATH_LEADERBOARDS)
                        .addPath(this.id)
                        .addPath(PATH_ENTITIES)
                        .addPath(score.id)
                        .addParam("override", Boolean.toString(override))
                        .toString();
                // The score value is always sent, and metadata only when the map or the string is
                // non-empty.
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("score", score.score);
                String metadata = score.getMetadataFromMap();
                if (!TextUtils.isEmpty(metadata)) {
                    params.put("metadata", metadata);
                }
                final String content = JsonMapper.writeValueAsString(params);
                new AsyncRequest<Score>(url, "PUT", content) {
                    @Override
                    public void onSuccess(Score data) {
                        if (callback != null) {
                            // Copies id, rank and metadata from the submitted score onto the
                            // returned object, so the caller gets these values even when the
                            // response leaves them out.
                            if (data != null) {
                                data.id = score.id;
                                data.rank = score.rank;
                                data.metadata = score.metadata;
                                data.getMetadataMap().putAll(score.getMetadataMap());
                            }
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        Log.w(TAG, "Set score error: " + message);
                        if (callback != null) {
                            callback.onFailure(errorCode, message);
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * Increment score to a leaderboard.
     * Before make sure you have the leaderboard setup with an appropriate entityType.
     *
     * @param score    Score of entity, including entity id, entity score, and entity metadata
     * @param callback The callback interface to get the result.
     * @see Score
     */
    public void incrementScore(final Score score,
                               final ApiCallback<Score> callback) {
        if (checkInitialized(callback)) {
            Validator validator = new Validator();
            validator.checkNotEmpty("leaderboard id", this.id);
            validator.checkNotNull("score", score);
            if (score != null) {
                validator.checkNotEmpty("score id", score.id);
            }
            if (validator.onValidate(callback)) {
                // Uses the same entity path as submitScore, but sends PATCH and passes no override
                // flag.
                final String url = new UrlBuilder(sBaseUrl)
                        .addPath(PATH_LEADERBOARDS)
                        .addPath(this.id)
                        .addPath(PATH_ENTITIES)
                        .addPath(score.id)
                        .toString();
                Map<String, Object> params = new HashMap<String, Object>();
                // Only the score value is sent; metadata on the score is not sent.
                params.put("score", score.score);
                final String content = JsonMapper.writeValueAsString(params);
                new AsyncRequest<Score>(url, "PATCH", content) {
                    @Override
                    public void onSuccess(Score data) {
                        if (callback != null) {
                            if (data != null) {
                                // Only the entity id is copied back; rank and metadata come from
                                // the response alone.
                                data.id = score.id;
                            }
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        Log.w(TAG, "increment score error: " + message);
                        if (callback != null) {
                            callback.onFailure(errorCode, message);
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * Get score for an entity in this leaderboard.
     *
     * @param entityId the ID (unique identifier) of the entity.
     * @param withMetadata whether to include metadata field.
     * @param callback The callback interface to get the result.
     * @see Score
     */
    public void getScore(String entityId, boolean withMetadata,
                         final ApiCallback<Score> callback){
        if (checkInitialized(callback)) {
            Validator validator = new Validator();
            validator.checkNotEmpty("leaderboard id", this.id);
            validator.checkNotEmpty("score id", entityId);
            if (validator.onValidate(callback)) {
                final String url = new UrlBuilder(sBaseUrl)
                        .addPath(PATH_LEADERBOARDS)
                        .addPath(this.id)
                        .addPath(PATH_ENTITIES)
                        .addPath(entityId)
                        .addParam("with_metadata", Boolean.toString(withMetadata))
                        .toString();
                new AsyncRequest<Score>(url, "GET", null) {
                    @Override
                    public void onSuccess(Score data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        Log.w(TAG, "Get score error: " + message);
                        if (callback != null) {
                            callback.onFailure(errorCode, message);
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * Get a list of scores from this leaderboard.
     *
     * @param callback The callback interface to get the result.
     * @see Score
     */
    public void getScores(final ApiCallback<List<Score>> callback) {
        // Gets the first 50 scores with no "near" filter and no metadata.
        getScores(0, 50, null, false, callback);
    }

    /**
     * Gets a list of scores from this leaderboard.
     *
     * @param offset     The number of scores to skip in the list.
     * @param limit      The number of scores to include in the results.
     * @param entityId    Only return users near this user.
     *                   If null, then no filtering is done.
     * @param withMetadata If the metadata filed of <b>Score</b> contains metadata in server side.
     * @param callback   The callback interface to get the result.
     * @see Score
     */
    public void getScores(int offset, int limit,
                          final String entityId, boolean withMetadata,
                          final ApiCallback<List<Score>> callback) {
        if (checkInitialized(callback)) {
            // These values are not validated, so an empty id or a negative offset or limit goes
            // straight into the URL.
            final String url = new UrlBuilder(sBaseUrl)
                    .addPath(PATH_LEADERBOARDS)
                    .addPath(this.id)
                    .addPath(PATH_ENTITIES)
                    .addParam("limit", Integer.toString(limit))
                    .addParam("offset", Integer.toString(offset))
                    .addParam("near", entityId)
                    .addParam("with_metadata", Boolean.toString(withMetadata))
                    .toString();
            new AsyncRequest<List<Score>>(url, "GET", null) {
                @Override
                public void onSuccess(List<Score> data) {
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    Log.w(TAG, "Get scores error: " + errorCode + " " + message);
                    if (callback != null) {
                        callback.onFailure(errorCode, message);
                    }
                }
            }.execute();
        }
    }

    /**
     * Get score rankings for a set of friends.
     *
     * @param friendIds Get score rankings for only these entity ids.
     * @param withMetadata if true, score rankings metadata is return
     * @param callback The callback interface to get the result.
     * @see Score
     */
    public void getFriendsScores(final List<String> friendIds, boolean withMetadata,
                          final ApiCallback<List<Score>> callback) {
        if (checkInitialized(callback)) {
            Validator validator = new Validator();
            validator.checkNotEmpty("leaderboard id", this.id);
            validator.checkNotEmpty("friend id list", friendIds);
            if (validator.onValidate(callback)) {
                // Joins the ids with commas, for example ["a","b","c"] gives "a,b,c". The ids are
                // not encoded, so an id that contains a comma changes the list.
                StringBuilder idIn = new StringBuilder();
                for (String id : friendIds) {
                    if (idIn.length() > 0) {
                        idIn.append(",");
                    }
                    idIn.append(id);
                }
                String url = new UrlBuilder(sBaseUrl)
                        .addPath(PATH_LEADERBOARDS)
                        .addPath(this.id)
                        .addPath(PATH_ENTITIES)
                        .addParam("with_metadata", Boolean.toString(withMetadata))
                        .toString() + "&id__in=" + idIn.toString();
                new AsyncRequest<List<Score>>(url, "GET", null) {
                    @Override
                    public void onSuccess(List<Score> data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        Log.w(TAG, "Get scores error: " + errorCode + " " + message);
                        if (callback != null) {
                            callback.onFailure(errorCode, message);
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * Get the reward rules associated with this leaderboard.
     */
    public void getRewardRules(final ApiCallback<List<RewardRule>> callback) {
        if (checkInitialized(callback)) {
            Validator validator = new Validator();
            validator.checkNotEmpty("leaderboard id", this.id);
            if (validator.onValidate(callback)) {
                final String url = new UrlBuilder(sBaseUrl)
                        .addPath(PATH_LEADERBOARDS)
                        .addPath(this.id)
                        .addPath(PATH_REWARD_RULES)
                        .toString();

                new AsyncRequest<List<RewardRule>>(url, "GET", null) {
                    @Override
                    public void onSuccess(List<RewardRule> data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    // No warning is logged for this failure; the error is only passed on to the
                    // callback.
                    @Override
                    public void onFailure(int errorCode, String message) {
                        if (callback != null) {
                            callback.onFailure(errorCode, message);
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * Gets the rewards of the specified entity on the specified leaderboard.
     *
     * @param entityId The entity's identifier.
     * @param callback The callback interface to get the result.
     */
    public void getRewardsByEntity(final String entityId,
                                   final ApiCallback<List<Reward>> callback) {
        if (checkInitialized(callback)) {
            Validator validator = new Validator();
            validator.checkNotEmpty("leaderboard id", this.id);
            validator.checkNotEmpty("entity id", entityId);
            if (validator.onValidate(callback)) {
                final String url = new UrlBuilder(sBaseUrl)
                        .addPath(PATH_LEADERBOARDS)
                        .addPath(this.id)
                        .addPath(PATH_ENTITIES)
                        .addPath(entityId)
                        .addPath(PATH_REWARDS)
                        .toString();
                new AsyncRequest<List<Reward>>(url, "GET", null) {
                    @Override
                    public void onSuccess(List<Reward> data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        Log.w(TAG, "Get rewards error: " + message);
                        if (callback != null) {
                            callback.onFailure(errorCode, message);
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * Reports the failure with code 0 through the callback when there is one; the caller must
     * still check the return value and stop.
     */
    private static boolean checkInitialized(ApiCallback callback) {
        if (!sInitialized && callback != null) {
            callback.onFailure(0, "Leaderboard is not initialized. "
                    + "Please call Leaderboard.initialize(Context context).");
        }
        return sInitialized;
    }

    @Override
    public String toString() {
        return "Leaderboard{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", entityType='" + entityType + '\'' +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                '}';
    }
}
