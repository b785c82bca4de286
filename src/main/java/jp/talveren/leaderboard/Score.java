package jp.talveren.leaderboard;

import android.text.TextUtils;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jp.talveren.leaderboard.internal.JsonMapper;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Score of a entity, include entity id, rank and score.
 */
@JsonIgnoreProperties("mMetadataMap")
public final class Score {
    /**
     * The unique (per leaderboard) identifier of the entity.
     */
    public String id;

    /**
     * The rank or position of this score on the leaderboard.
     */
    public long rank;

    /**
     * The value of the score.
     */
    public long score;

    /**
     * Optional metadata associated with the score
     */
    public String metadata;

    /**
     * This map is ignored during JSON mapping, so it is filled only through addMetadata or
     * setMetadata.
     */
    private Map<String, Object> mMetadataMap = new ConcurrentHashMap<String, Object>();

    /**
     * Kept with no arguments so the JSON mapper can create the object before it fills the fields.
     */
    Score() {}

    /**
     * Constructs a score.
     *
     * @param id The entity identifier.
     * @param score The score.
     */
    public Score(String id, long score) {
        this.id = id;
        this.score = score;
    }

    /**
     * Gets metadata {@link Map} associated with the score.
     * @return metadata of score
     */
    @JsonIgnore
    public Map<String, Object> getMetadataMap() {
        return mMetadataMap;
    }

    /**
     * Adds metadata to score.
     */
    public void addMetadata(String key, Object value) {
        mMetadataMap.put(key, value);
    }

    /**
     * Keeps the raw string and merges its parsed keys into the map, so values added earlier stay
     * unless a parsed key overwrites them.
     */
    private void setMetadata(String metadata) {
        if (!TextUtils.isEmpty(metadata)) {
            this.metadata = metadata;
            Map<String, Object> map = JsonMapper.readValue(metadata, Map.class);
            if (map != null) {
                mMetadataMap.putAll(map);
            } else {
                // When the string cannot be read as a map, the map is made read-only, so a later
                // addMetadata call fails.
                mMetadataMap = Collections.unmodifiableMap(mMetadataMap);
            }
        }
    }

    public String getMetadataFromMap() {
        // A non-empty map takes priority and is written as JSON; otherwise the raw metadata string
        // is returned, and it may be null.
        return !mMetadataMap.isEmpty() ? JsonMapper.writeValueAsString(mMetadataMap) : this.metadata;
    }

    @Override
    public String toString() {
        return "Score{" +
                "id='" + id + '\'' +
                ", rank=" + rank +
                ", score=" + score +
                '}';
    }
}
