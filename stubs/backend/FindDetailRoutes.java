// Stands in for the app server's endpoints of a feed post's or tip's detail page: comment likes, replies and deletes,
// a tip's dislike (踩), its report reasons and reports, its goods' buy link, and topic pages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/** Seed: find.json (postComments with their replies, reportReasons, topics). State is kept for the run. */
final class FindDetailRoutes {
    /** Ids of comments and replies added. */
    static final AtomicLong NEXT_ID = new AtomicLong(8500);
    /** Replies by comment id, oldest first; the user ids that like a comment, by comment id. */
    private static final Map<String, List<JsonObject>> REPLIES = new ConcurrentHashMap<>();
    private static final Map<String, Set<String>> COMMENT_LIKES = new ConcurrentHashMap<>();
    /** Disliked post/tip ids, by user id; reports made; views of each topic. */
    private static final Map<String, Set<String>> DISLIKES = new ConcurrentHashMap<>();
    private static final List<JsonObject> REPORTS = new CopyOnWriteArrayList<>();
    private static final Map<String, AtomicLong> TOPIC_VIEWS = new ConcurrentHashMap<>();

    private FindDetailRoutes() {
    }

    static void register(StandInServer s) {
        // The seed comments on posts join the comments users add; their replies go to the replies kept per comment.
        for (Map.Entry<String, JsonElement> e : s.seed("find.json", "postComments").getAsJsonObject().entrySet()) {
            for (JsonElement c : e.getValue().getAsJsonArray()) {
                JsonObject comment = c.getAsJsonObject();
                List<JsonObject> replies = REPLIES.computeIfAbsent(comment.get("commentId").getAsString(), k -> new CopyOnWriteArrayList<>());
                for (JsonElement reply : comment.remove("replies").getAsJsonArray()) {
                    reply.getAsJsonObject().add("commentId", comment.get("commentId"));
                    replies.add(reply.getAsJsonObject());
                }
                FindRoutes.POST_COMMENTS.computeIfAbsent(e.getKey(), k -> new CopyOnWriteArrayList<>()).add(comment);
            }
        }
        // A comment's like (login needed); a like of a comment the user already likes takes it back.
        StandInServer.Route like = r -> {
            Set<String> likes = COMMENT_LIKES.computeIfAbsent(comment(s, r).get("commentId").getAsString(), k -> ConcurrentHashMap.newKeySet());
            String me = me(s, r);
            if (!likes.remove(me)) likes.add(me);
            return new JsonObject();
        };
        s.on("comment/like", like);
        s.on("comment/information/like", like);
        // The caller's own comment deleted, with its replies.
        StandInServer.Route deleteComment = r -> {
            JsonObject c = comment(s, r);
            if (!c.get("userId").getAsString().equals(me(s, r))) throw new StandInServer.ApiError(40001, "只能删除自己的评论");
            FindRoutes.POST_COMMENTS.get(FindRoutes.postOrTip(s, r).get("id").getAsString()).remove(c);
            REPLIES.remove(c.get("commentId").getAsString());
            return new JsonObject();
        };
        s.on("comment/delete", deleteComment);
        s.on("comment/information/delete", deleteComment);
        // A reply (LiveCommentSecondModel) to a comment or, with replyId, to one of its replies; it answers itself.
        StandInServer.Route addReply = r -> {
            JsonObject info = s.user(r).getAsJsonObject("userInfo"), c = comment(s, r), to = c, reply = new JsonObject();
            List<JsonObject> replies = REPLIES.computeIfAbsent(c.get("commentId").getAsString(), k -> new CopyOnWriteArrayList<>());
            if (r.param("content", "").isBlank() && r.param("picUrls", "").isBlank()) throw new StandInServer.ApiError(40001, "回复内容不能为空");
            if (!r.param("replyId", "").isEmpty()) {
                to = reply(replies, r.param("replyId", ""));
                reply.add("parentId", to.get("replyId"));
            }
            reply.addProperty("replyId", NEXT_ID.incrementAndGet());
            reply.add("commentId", c.get("commentId"));
            reply.add("userId", info.get("id"));
            reply.add("nickname", info.get("nickname"));
            reply.add("avatar", info.get("headPic"));
            reply.addProperty("content", r.param("content", ""));
            if (!r.param("picUrls", "").isBlank()) {
                JsonArray pics = new JsonArray();
                pics.add(r.param("picUrls", ""));
                reply.add("picUrlList", pics);
            }
            reply.addProperty("createTime", System.currentTimeMillis());
            reply.add("parentNickname", to.get("nickname"));
            reply.add("parentUserId", to.get("userId"));
            replies.add(reply);
            return reply;
        };
        s.on("reply/add", addReply);
        s.on("reply/information/add", addReply);
        // A comment's replies (LiveReplyModel), oldest first, paged from 0.
        StandInServer.Route replyList = r -> {
            List<JsonObject> all = REPLIES.getOrDefault(comment(s, r).get("commentId").getAsString(), List.of());
            JsonObject page = StandInServer.page(all, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
            page.addProperty("totalCount", all.size());
            return page;
        };
        s.on("reply/list", replyList);
        s.on("reply/information/list", replyList);
        // The caller's own reply deleted.
        StandInServer.Route deleteReply = r -> {
            for (List<JsonObject> list : REPLIES.values()) {
                for (JsonObject rep : list) {
                    if (!rep.get("replyId").getAsString().equals(r.param("replyId", ""))) continue;
                    if (!rep.get("userId").getAsString().equals(me(s, r))) throw new StandInServer.ApiError(40001, "只能删除自己的回复");
                    list.remove(rep);
                    return new JsonObject();
                }
            }
            throw new StandInServer.ApiError(404, "回复不存在或已删除");
        };
        s.on("reply/delete", deleteReply);
        s.on("reply/information/delete", deleteReply);

        // A tip's or post's 踩 (login needed), taken back by a second one; answers its heat (CriticalHotModel).
        s.on("find/article/dislike", r -> {
            String id = FindRoutes.postOrTip(s, r).get("id").getAsString();
            Set<String> mine = DISLIKES.computeIfAbsent(me(s, r), k -> ConcurrentHashMap.newKeySet());
            if (!mine.remove(id)) mine.add(id);
            JsonObject hot = new JsonObject(), p = withViewer(s, r, FindRoutes.postOrTip(s, r));
            for (String key : new String[]{"likeNum", "dislikeNum", "hot", "likeStatus", "dislikeStatus"}) hot.add(key, p.get(key));
            return hot;
        });
        // The reasons a tip can be reported for (ListData<ReportReason>), and a report of one (login needed).
        s.on("report/get/reason/list", r -> FindRoutes.list(s.seed("find.json", "reportReasons")));
        s.on("report/add", r -> {
            String me = me(s, r), id = FindRoutes.postOrTip(s, r).get("id").getAsString(), reason = r.param("reason", "");
            boolean known = false;
            for (JsonElement e : s.seed("find.json", "reportReasons").getAsJsonArray()) known |= e.getAsJsonObject().get("reason").getAsString().equals(reason);
            if (!known) throw new StandInServer.ApiError(40001, "请选择举报原因");
            JsonObject report = new JsonObject();
            report.addProperty("userId", me);
            report.addProperty("articleId", id);
            report.addProperty("reason", reason);
            REPORTS.add(report);
            return new JsonObject();
        });
        // The buy link (LiveClickUrl) of a goods shown on a tip or live page (login needed).
        s.on("live/goods/click/url", r -> {
            me(s, r);
            JsonObject data = new JsonObject();
            data.addProperty("clickUrl", "{base}/h5/buy_" + s.goods(r.param("itemIdStr", "")).get("itemId").getAsString());
            return data;
        });
        // A topic's page (TopicDetailModel): one of the seed topics; the posts carrying it make its heat and cover; each visit counts as a view.
        s.on("find/topic/info", r -> {
            JsonArray found = topics(s, "," + r.param("topicId", "") + ",");
            if (found.isEmpty()) throw new StandInServer.ApiError(404, "话题不存在");
            JsonObject topic = new JsonObject();
            long posts = 0;
            for (JsonObject p : FindRoutes.posts(s, r)) {
                if (!p.has("topics") || !p.getAsJsonArray("topics").contains(found.get(0))) continue;
                if (posts++ == 0) topic.add("coverImg", p.get("coverImg"));
            }
            topic.add("title", found.get(0).getAsJsonObject().get("title"));
            topic.addProperty("description", "大家都在聊#" + topic.get("title").getAsString());
            topic.addProperty("topicHot", posts);
            topic.addProperty("viewNum", TOPIC_VIEWS.computeIfAbsent(r.param("topicId", ""), k -> new AtomicLong()).incrementAndGet());
            return topic;
        });
    }

    /** The seed topics (FeedTopic) named in a post's ",id,id," list. */
    static JsonArray topics(StandInServer s, String ids) {
        JsonArray found = new JsonArray();
        for (JsonElement t : s.seed("find.json", "topics").getAsJsonArray()) {
            if (ids.contains("," + t.getAsJsonObject().get("id").getAsString() + ",")) found.add(t);
        }
        return found;
    }

    /**
     * Comments as the caller sees them (LiveCommentFirstModel): its likes and whether the caller likes it, its first
     * reply (replyList) and how many more replies there are (replyNum).
     */
    static List<JsonObject> shown(StandInServer s, StandInServer.Recorded r, List<JsonObject> comments) {
        JsonObject user = s.userOrNull(r);
        String me = user == null ? "" : user.getAsJsonObject("userInfo").get("id").getAsString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments) {
            JsonObject shown = c.deepCopy();
            Set<String> likes = COMMENT_LIKES.getOrDefault(c.get("commentId").getAsString(), Set.of());
            List<JsonObject> replies = REPLIES.getOrDefault(c.get("commentId").getAsString(), List.of());
            shown.addProperty("likeNum", c.get("likeNum").getAsLong() + likes.size());
            shown.addProperty("likeStatus", likes.contains(me) ? 1 : 0);
            JsonArray first = new JsonArray();
            if (!replies.isEmpty()) first.add(replies.get(0));
            shown.add("replyList", first);
            shown.addProperty("replyNum", Math.max(replies.size() - 1, 0));
            list.add(shown);
        }
        return list;
    }

    /** A post or tip with the caller's view of it: its dislikes and heat (percent of likes), and whether the caller follows its author. */
    static JsonObject withViewer(StandInServer s, StandInServer.Recorded r, JsonObject article) {
        JsonObject a = article.deepCopy(), user = s.userOrNull(r);
        String me = user == null ? "" : user.getAsJsonObject("userInfo").get("id").getAsString(), id = a.get("id").getAsString();
        long likes = a.get("likeNum").getAsLong(), dislikes = 0;
        for (Set<String> disliked : DISLIKES.values()) dislikes += disliked.contains(id) ? 1 : 0;
        a.addProperty("dislikeNum", dislikes);
        a.addProperty("hot", likes + dislikes == 0 ? 0 : likes * 100 / (likes + dislikes));
        if (!a.has("likeStatus")) a.addProperty("likeStatus", 0);
        a.addProperty("dislikeStatus", DISLIKES.getOrDefault(me, Set.of()).contains(id) ? 1 : 0);
        if (a.has("authorInfo")) {
            a.getAsJsonObject("authorInfo").addProperty("followed", FindRoutes.followStatus(s, r, a.getAsJsonObject("authorInfo").get("userId").getAsString()) >= 2);
        }
        return a;
    }

    private static String me(StandInServer s, StandInServer.Recorded r) {
        return s.user(r).getAsJsonObject("userInfo").get("id").getAsString();
    }

    /** The comment named by commentId on the post or tip named by articleId. */
    private static JsonObject comment(StandInServer s, StandInServer.Recorded r) {
        for (JsonObject c : FindRoutes.POST_COMMENTS.getOrDefault(FindRoutes.postOrTip(s, r).get("id").getAsString(), List.of())) {
            if (c.get("commentId").getAsString().equals(r.param("commentId", ""))) return c;
        }
        throw new StandInServer.ApiError(404, "评论不存在或已删除");
    }

    private static JsonObject reply(List<JsonObject> replies, String replyId) {
        for (JsonObject reply : replies) {
            if (reply.get("replyId").getAsString().equals(replyId)) return reply;
        }
        throw new StandInServer.ApiError(404, "回复不存在或已删除");
    }
}
