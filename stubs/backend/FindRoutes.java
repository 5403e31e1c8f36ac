// Stands in for the app server's find endpoints: the material circle (tabs, tags, materials, share texts), the
// business-school articles with comments and likes, the feed posts with their likes and comments, goods tips and
// recommendations posted.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Seed: find.json (materials name goods of goods.json by itemIds). Likes and comments are kept per user for the run. */
final class FindRoutes {
    /** Liked article ids and liked post ids, by user id; comments added, by article id, newest first. */
    private static final Map<String, Set<String>> ARTICLE_LIKES = new ConcurrentHashMap<>(), POST_LIKES = new ConcurrentHashMap<>();
    private static final Map<String, List<JsonObject>> COMMENTS = new ConcurrentHashMap<>();
    /** Tips (爆料) posted, as FeedDetail, by "userId/itemId". */
    private static final Map<String, JsonObject> TIPS = new ConcurrentHashMap<>();
    /** Recommendations published (feed posts), newest first. */
    private static final List<JsonObject> PUBLISHED = new CopyOnWriteArrayList<>();
    /** Comments on feed posts, by post id, newest first. */
    static final Map<String, List<JsonObject>> POST_COMMENTS = new ConcurrentHashMap<>();
    /** Users followed, by follower id; posts collected ({favoriteId, articleId}), by user id, newest first; search words, by user id, newest first. */
    private static final Map<String, Set<String>> FOLLOWS = new ConcurrentHashMap<>();
    private static final Map<String, List<JsonObject>> FAVORITES = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> SEARCHES = new ConcurrentHashMap<>();
    /** Signatures set, by user id; posts deleted, by id. */
    static final Map<String, String> SIGNS = new ConcurrentHashMap<>();
    private static final Set<String> DELETED = ConcurrentHashMap.newKeySet();
    private static final java.util.concurrent.atomic.AtomicLong NEXT_FAVORITE = new java.util.concurrent.atomic.AtomicLong(9001);

    private FindRoutes() {
    }

    static void register(StandInServer s) {
        s.on("discover/material", r -> s.seed("find.json", "materialTabs"));
        // Top icons and banners of the circle: none in the seed, so the row and the banner stay hidden.
        s.on("discover/index", r -> {
            JsonObject data = new JsonObject();
            data.add("iconList", new JsonArray());
            data.add("bannerList", new JsonArray());
            return data;
        });
        s.on("discover/banner", r -> list(new JsonArray()));
        s.on("discover/v2/tags", r -> {
            JsonArray tags = new JsonArray();
            for (JsonObject t : seeds(s, "tags")) {
                if (t.get("materialType").getAsString().equals(r.param("materialType", ""))) tags.add(t);
            }
            return list(tags);
        });
        // Materials (DailyBurstModel) of a type, tag and search text, newest first, paged; goods materials carry their goods.
        StandInServer.Route materials = r -> {
            String type = r.param("materialType", ""), tag = r.param("tagId", ""), text = r.param("content", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : seeds(s, "materials")) {
                if ((type.isEmpty() || type.equals(m.get("materialType").getAsString())) && (tag.isEmpty() || m.has("tagId") && tag.equals(m.get("tagId").getAsString()))
                        && m.get("content").getAsString().contains(text)) found.add(withGoods(s, m));
            }
            return StandInServer.page(found, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        };
        s.on("discover/v1", materials);
        s.on("discover/material/v2", materials);
        s.on("material/list", materials);
        // Share texts (ListData<ShareContentModel>) of a material's goods: title, price and a link.
        s.on("discover/shareContent", r -> {
            JsonArray texts = new JsonArray();
            for (JsonObject m : seeds(s, "materials")) {
                if (!m.get("id").getAsString().equals(r.param("discoverId", ""))) continue;
                for (JsonElement g : withGoods(s, m).getAsJsonArray("itemDetails")) {
                    JsonObject goods = g.getAsJsonObject(), text = new JsonObject();
                    text.add("itemId", goods.get("itemId"));
                    text.addProperty("content", goods.get("itemTitle").getAsString() + "\n券后价：" + goods.get("itemDiscountPrice").getAsLong() / 100.0 + "元\n" + goods.get("shareUrl").getAsString());
                    texts.add(text);
                }
            }
            return list(texts);
        });
        s.on("material/download/statistics", r -> null);
        // Whether the recommendation form offers a video (VideoCheckResponse), from the seed.
        s.on("live/video/upload/check", r -> s.seed("find.json", "videoUpload"));

        // Business school: channels, their tags, articles by channel/tag, one article, its comments; comment and like need login.
        s.on("commercial/findChannels", r -> list(s.seed("find.json", "channels")));
        s.on("commercial/tags", r -> {
            JsonElement tags = s.seed("find.json", "channelTags").getAsJsonObject().get(r.param("channelId", ""));
            return list(tags == null ? new JsonArray() : tags);
        });
        s.on("commercial/findArticles", r -> {
            String channel = r.param("channelId", ""), tag = r.param("tagId", ""), title = r.param("title", r.param("keyword", ""));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : seeds(s, "articles")) {
                if ((channel.isEmpty() || channel.equals(a.get("channelId").getAsString())) && (tag.isEmpty() || tag.equals(a.get("tagId").getAsString()))
                        && a.get("title").getAsString().contains(title)) found.add(article(s, r, a));
            }
            return StandInServer.page(found, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        });
        s.on("commercial/getArticle", r -> article(s, r, article(s, r.param("articleId", ""))));
        s.on("commercial/findComments", r -> StandInServer.page(comments(s, article(s, r.param("articleId", "")).get("id").getAsString()), (int) r.longParam("page", 0), (int) r.longParam("size", 10)));
        s.on("commercial/addComment", r -> {
            JsonObject info = s.user(r).getAsJsonObject("userInfo");
            String id = article(s, r.param("articleId", "")).get("id").getAsString(), content = r.param("content", "");
            if (content.trim().isEmpty()) throw new StandInServer.ApiError(40001, "评论内容不能为空");
            JsonObject comment = new JsonObject();
            comment.add("nickname", info.get("nickname"));
            comment.add("headPic", info.get("headPic"));
            comment.addProperty("content", content);
            comment.addProperty("createTime", System.currentTimeMillis());
            COMMENTS.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>()).add(0, comment);
            return new JsonObject();
        });
        // A like of an article the user already likes takes it back.
        s.on("commercial/addLike", r -> {
            Set<String> mine = mine(ARTICLE_LIKES, s, r);
            String id = article(s, r.param("articleId", "")).get("id").getAsString();
            if (!mine.remove(id)) mine.add(id);
            return new JsonObject();
        });

        // Feed posts (FindFindItemModel): a user's own posts (type 4), a topic's page's posts (type 3: those carrying its topicId)
        // or all, and the posts a user likes; status 1 likes, 0 takes back.
        StandInServer.Route feed = r -> {
            String user = r.param("userId", ""), topicId = r.param("topicId", "null");
            JsonArray topic = FindDetailRoutes.topics(s, "," + topicId + ",");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : posts(s, r)) {
                if ((user.isEmpty() || "null".equals(user) || user.equals(p.get("userId").getAsString()))
                        && ("null".equals(topicId) || topic.size() > 0 && p.has("topics") && p.getAsJsonArray("topics").contains(topic.get(0)))) found.add(p);
            }
            return StandInServer.page(found, (int) r.longParam("page", r.longParam("index", 0)), (int) r.longParam("size", 20));
        };
        s.on("find/feed/content", feed);
        // A user's tips (my page's 爆料 tab, FindFindItemModel), newest first: title, cover, goods, published (status 2) and
        // opened by the tip-detail link (routeUrl).
        s.on("user/information/list", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject tip : TIPS.values()) {
                if (!tip.getAsJsonObject("authorInfo").get("userId").getAsString().equals(r.param("userId", ""))) continue;
                JsonObject row = tip.deepCopy();
                JsonArray goods = tip.getAsJsonArray("goodsInfoList"), pics = tip.getAsJsonArray("pics");
                row.add("userId", tip.getAsJsonObject("authorInfo").get("userId"));
                row.add("goodsInfo", goods);
                row.add("coverImg", pics.isEmpty() ? goods.get(0).getAsJsonObject().get("itemPicUrl") : pics.get(0).getAsJsonObject().get("url"));
                row.addProperty("status", 2);
                row.addProperty("routeUrl", "nplus://nativePage/criticalDetail?articleId=" + tip.get("id").getAsString());
                found.add(row);
            }
            found.sort(java.util.Comparator.comparingLong(t -> -t.get("id").getAsLong()));
            return StandInServer.page(found, (int) r.longParam("page", 0), (int) r.longParam("size", 20));
        });
        // The find page's picked and recommended goods (RecommendGoodsModel): each feed post as its author's recommendation of its goods.
        StandInServer.Route recommended = r -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : posts(s, r)) {
                JsonObject item = p.getAsJsonArray("goodsInfo").get(0).getAsJsonObject();
                item.add("id", p.get("id"));
                item.add("userId", p.get("userId"));
                item.add("nickname", p.get("nickname"));
                item.add("headPic", p.get("avatar"));
                item.add("recommendContent", p.has("title") ? p.get("title") : p.get("content"));
                item.add("collectionTime", p.get("createTime"));
                JsonObject pic = new JsonObject();
                pic.add("url", p.get("coverImg"));
                JsonArray pics = new JsonArray();
                pics.add(pic);
                item.add("recommendPics", p.has("pics") ? p.get("pics") : pics);
                item.addProperty("followStatus", followStatus(s, r, p.get("userId").getAsString()));
                list.add(item);
            }
            return list(list);
        };
        // The find page's 发现 tab (SuperEnterRecommendConfigModel): the recommended shops' page.
        s.on("recommend/config", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("recommendShopUrl", "{base}/h5/recommend_shop");
            return data;
        });
        s.on("recommend/goods/choice", recommended);
        s.on("recommend/goods", recommended);
        s.on("find/user/like", r -> {
            Set<String> liked = POST_LIKES.getOrDefault(r.param("userId", ""), Set.of());
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : posts(s, r)) {
                if (liked.contains(p.get("id").getAsString())) found.add(p);
            }
            return StandInServer.page(found, (int) r.longParam("page", 0), (int) r.longParam("size", 20));
        });
        // A post's or tip's like; answers its heat (CriticalHotModel), which a tip's page reads.
        s.on("find/article/like", r -> {
            Set<String> mine = mine(POST_LIKES, s, r);
            String id = postOrTip(s, r).get("id").getAsString();
            if ("0".equals(r.param("status", "1"))) mine.remove(id);
            else mine.add(id);
            JsonObject hot = new JsonObject(), p = FindDetailRoutes.withViewer(s, r, postOrTip(s, r));
            for (String key : new String[]{"likeNum", "dislikeNum", "hot", "likeStatus", "dislikeStatus"}) hot.add(key, p.get(key));
            return hot;
        });
        // Sharing a post (FeedShare): the mini-program page and scene that its poster's code opens.
        s.on("find/article/share", r -> {
            String id = r.param("articleId", "");
            if (posts(s, r).stream().noneMatch(p -> p.get("id").getAsString().equals(id))) throw new StandInServer.ApiError(404, "内容不存在或已删除");
            JsonObject share = new JsonObject();
            share.addProperty("page", "pages/feed/detail");
            share.addProperty("scene", "articleId=" + id);
            share.addProperty("platform", "1");
            return share;
        });
        // A tip's link (InformationAnalysisModel): a link naming a seed goods' itemId is that goods (type 1); once posted, a repeat naming the tip.
        s.on("find/information/analysis", r -> {
            String url = r.param("url", "");
            java.util.regex.Matcher id = java.util.regex.Pattern.compile("\\d{7}").matcher(url);
            if (!id.find()) throw new StandInServer.ApiError(40001, "暂不支持该链接");
            JsonObject g = s.goods(id.group()), item = new JsonObject(), data = new JsonObject(), tip = TIPS.get(tipKey(s, r, id.group()));
            item.add("itemId", g.get("itemId"));
            item.add("shopType", g.get("shopType"));
            item.add("title", g.get("itemTitle"));
            item.add("price", g.get("finalPrice"));
            item.add("defaultPic", g.get("itemPicUrl"));
            item.addProperty("pics", g.get("pics").toString());
            if (tip != null) {
                item.add("articleId", tip.get("id"));
                item.add("nickname", tip.getAsJsonObject("authorInfo").get("nickname"));
            }
            data.add("informationItem", item);
            data.addProperty("type", 1);
            data.addProperty("url", url);
            data.addProperty("isRepeate", tip == null ? 0 : 1);
            return data;
        });
        s.on("find/information/create", r -> {
            if (r.param("title", "").isBlank()) throw new StandInServer.ApiError(40001, "请填写商品标题");
            JsonObject info = s.user(r).getAsJsonObject("userInfo"), tip = new JsonObject(), author = new JsonObject();
            tip.addProperty("id", 7200 + TIPS.size());
            tip.addProperty("type", 1);
            tip.addProperty("title", r.param("title", ""));
            tip.addProperty("content", r.param("content", ""));
            tip.addProperty("likeNum", 0);
            tip.addProperty("createTime", System.currentTimeMillis() / 1000);
            tip.addProperty("informationType", r.longParam("informationType", 1));
            JsonArray pics = new JsonArray();
            for (JsonElement url : com.google.gson.JsonParser.parseString(r.param("pics", "[]")).getAsJsonArray()) {
                JsonObject pic = new JsonObject();
                pic.add("url", url);
                pics.add(pic);
            }
            tip.add("pics", pics);
            author.add("userId", info.get("id"));
            author.add("nickname", info.get("nickname"));
            author.add("avatar", info.get("headPic"));
            tip.add("authorInfo", author);
            JsonArray goodsInfo = new JsonArray();
            goodsInfo.add(s.goods(r.param("itemId", "")));
            tip.add("goodsInfoList", goodsInfo);
            TIPS.put(tipKey(s, r, s.goods(r.param("itemId", "")).get("itemId").getAsString()), tip);
            return new JsonObject();
        });
        // A recommendation published from the recommendation form (RecommendGoodsActivity): the caller's feed post of the goods it names.
        s.on("find/article/publish", r -> {
            JsonObject info = s.user(r).getAsJsonObject("userInfo"), post = new JsonObject();
            if (r.param("content", "").isBlank()) throw new StandInServer.ApiError(40001, "请填写推荐理由");
            JsonArray itemIds = new JsonArray(), pics = com.google.gson.JsonParser.parseString(r.param("pics", "[]")).getAsJsonArray();
            for (JsonElement g : com.google.gson.JsonParser.parseString(r.param("goodsList", "[]")).getAsJsonArray()) {
                itemIds.add(s.goods(g.getAsJsonObject().get("itemId").getAsString()).get("itemId"));
            }
            if (itemIds.isEmpty() || pics.isEmpty()) throw new StandInServer.ApiError(40001, "请选择商品和图片");
            post.addProperty("id", 7300 + PUBLISHED.size());
            post.add("userId", info.get("id"));
            post.addProperty("type", r.longParam("type", 1));
            if (!r.param("title", "").isBlank()) post.addProperty("title", r.param("title", ""));
            post.addProperty("content", r.param("content", ""));
            post.addProperty("coverImg", r.param("coverImg", ""));
            post.addProperty("coverWidth", r.param("coverWith", ""));
            post.addProperty("coverHeight", r.param("coverHeight", ""));
            if (r.longParam("type", 1) == 2) post.add("videoUrl", pics.get(0).getAsJsonObject().get("url"));
            else post.add("pics", pics);
            post.add("itemIds", itemIds);
            post.add("topics", FindDetailRoutes.topics(s, r.param("topics", "")));
            post.addProperty("likeNum", 0);
            post.addProperty("createTime", System.currentTimeMillis());
            PUBLISHED.add(0, post);
            return new JsonObject();
        });
        s.on("find/information/detail", r -> FindDetailRoutes.withViewer(s, r, withComments(postOrTip(s, r))));
        // A feed post's detail (FeedDetail) with its author, pictures (a video post: its video), goods, likes and comment count.
        s.on("find/article/detail", r -> {
            JsonObject p = postOrTip(s, r), author = new JsonObject(), pic = new JsonObject();
            author.add("userId", p.get("userId"));
            author.add("nickname", p.get("nickname"));
            author.add("avatar", p.get("avatar"));
            author.addProperty("followed", followStatus(s, r, p.get("userId").getAsString()) >= 2);
            p.add("authorInfo", author);
            pic.add("url", p.has("videoUrl") ? p.get("videoUrl") : p.get("coverImg"));
            if (p.has("videoUrl")) pic.add("downloadLink", p.get("videoUrl"));
            JsonArray pics = new JsonArray();
            pics.add(pic);
            if (!p.has("pics")) p.add("pics", pics);
            p.add("goodsInfoList", p.get("goodsInfo"));
            return withComments(p);
        });
        // Comments on a post or tip (LiveCommentModel), newest first; a comment added answers itself (LiveCommentFirstModel).
        StandInServer.Route comments = r -> {
            List<JsonObject> all = FindDetailRoutes.shown(s, r, POST_COMMENTS.getOrDefault(postOrTip(s, r).get("id").getAsString(), List.of()));
            JsonObject data = StandInServer.page(all, (int) r.longParam("page", 1) - 1, (int) r.longParam("size", 10));
            data.addProperty("totalCount", all.size());
            return data;
        };
        s.on("live/comment", comments);
        s.on("live/information/comment", comments);
        StandInServer.Route comment = r -> {
            JsonObject info = s.user(r).getAsJsonObject("userInfo"), c = new JsonObject();
            List<JsonObject> all = POST_COMMENTS.computeIfAbsent(postOrTip(s, r).get("id").getAsString(), k -> new CopyOnWriteArrayList<>());
            if (r.param("content", "").isBlank()) throw new StandInServer.ApiError(40001, "评论内容不能为空");
            c.addProperty("commentId", FindDetailRoutes.NEXT_ID.incrementAndGet());
            c.add("userId", info.get("id"));
            c.add("nickname", info.get("nickname"));
            c.add("avatar", info.get("headPic"));
            c.addProperty("content", r.param("content", ""));
            c.addProperty("createTime", System.currentTimeMillis());
            c.addProperty("likeNum", 0);
            all.add(0, c);
            return c;
        };
        s.on("comment/add", comment);
        s.on("comment/information/add", comment);
        // Personal page header (MyCenterModel): the user's name and counts; "current" when it is the caller's own page.
        s.on("my/center/user", r -> {
            String id = r.param("userId", "");
            JsonObject me = s.userOrNull(r), center = new JsonObject();
            center.addProperty("userId", Long.parseLong(id.matches("\\d+") ? id : "0"));
            long posts = posts(s, r).stream().filter(p -> p.get("userId").getAsString().equals(id)).count();
            String name = null;
            for (JsonObject u : s.users.values()) {
                if (u.getAsJsonObject("userInfo").get("id").getAsString().equals(id)) {
                    name = u.getAsJsonObject("userInfo").get("nickname").getAsString();
                    center.add("avatar", u.getAsJsonObject("userInfo").get("headPic"));
                }
            }
            for (JsonObject p : seeds(s, "posts")) {
                if (name == null && p.get("userId").getAsString().equals(id) && p.has("nickname")) name = p.get("nickname").getAsString();
            }
            if (name == null) throw new StandInServer.ApiError(404, "用户不存在");
            center.addProperty("nickname", name);
            center.addProperty("articleNum", posts);
            center.addProperty("likeNum", POST_LIKES.getOrDefault(id, Set.of()).size());
            center.addProperty("followNum", FOLLOWS.getOrDefault(id, Set.of()).size());
            center.addProperty("fansNum", FOLLOWS.values().stream().filter(f -> f.contains(id)).count());
            center.addProperty("followed", followStatus(s, r, id) >= 2);
            center.addProperty("favoriteNum", FAVORITES.getOrDefault(id, List.of()).size());
            center.addProperty("userSign", SIGNS.getOrDefault(id, ""));
            center.addProperty("current", me != null && me.getAsJsonObject("userInfo").get("id").getAsString().equals(id));
            center.addProperty("userType", 1);
            return center;
        });
        // The caller's signature (MyCenterModel.userSign) as edited; the answer is the text the editor toasts.
        s.on("find/user/modify", r -> {
            SIGNS.put(s.user(r).getAsJsonObject("userInfo").get("id").getAsString(), r.param("userSign", ""));
            return "修改成功";
        });

        // Follows: a row's or a list's 关注 {userId} and its take-back, a page's 关注 {anchorUserId, status 1 follows, 2 takes back}.
        s.on("recommend/user/follow", r -> follow(s, r, r.param("userId", ""), true));
        s.on("cancel/user/follow", r -> follow(s, r, r.param("userId", ""), false));
        s.on("cancel/and/user/follow", r -> follow(s, r, r.param("anchorUserId", ""), !"2".equals(r.param("status", "1"))));
        // A user's follows (type 0) or fans (type 1) as FollowModel, each with the caller's followStatus to them.
        s.on("follow/frends/list", r -> {
            String id = r.param("userId", "");
            List<JsonObject> found = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            if ("1".equals(r.param("type", "0"))) FOLLOWS.forEach((fan, followed) -> { if (followed.contains(id)) ids.add(fan); });
            else ids.addAll(FOLLOWS.getOrDefault(id, Set.of()));
            for (String other : ids) {
                JsonObject who = person(s, other), f = new JsonObject();
                if (who == null) continue;
                f.addProperty("userId", other);
                f.add("nickname", who.get("nickname"));
                f.add("headPic", who.get("avatar"));
                f.addProperty("followStatus", followStatus(s, r, other));
                found.add(f);
            }
            return StandInServer.page(found, (int) r.longParam("page", 0), (int) r.longParam("size", 20));
        });
        // The caller deletes a post of his own; it leaves every list.
        s.on("find/article/delete", r -> {
            JsonObject p = postOrTip(s, r);
            if (!p.get("userId").getAsString().equals(s.user(r).getAsJsonObject("userInfo").get("id").getAsString())) throw new StandInServer.ApiError(40001, "只能删除自己的内容");
            DELETED.add(p.get("id").getAsString());
            return new JsonObject();
        });
        // Collecting a post (status 1) or taking it back (0); the caller's collected posts (FindFindItemModel with its favoriteId), newest first; 取消收藏 by favoriteId.
        s.on("find/article/collect", r -> {
            List<JsonObject> mine = FAVORITES.computeIfAbsent(s.user(r).getAsJsonObject("userInfo").get("id").getAsString(), k -> new CopyOnWriteArrayList<>());
            String id = postOrTip(s, r).get("id").getAsString();
            mine.removeIf(f -> f.get("articleId").getAsString().equals(id));
            if (!"0".equals(r.param("status", "1"))) {
                JsonObject f = new JsonObject();
                f.addProperty("favoriteId", NEXT_FAVORITE.getAndIncrement());
                f.addProperty("articleId", id);
                mine.add(0, f);
            }
            return new JsonObject();
        });
        s.on("find/collect/list", r -> {
            List<JsonObject> found = new ArrayList<>(), all = posts(s, r);
            for (JsonObject f : FAVORITES.getOrDefault(s.user(r).getAsJsonObject("userInfo").get("id").getAsString(), List.of())) {
                for (JsonObject p : all) {
                    if (p.get("id").getAsString().equals(f.get("articleId").getAsString())) {
                        p.add("favoriteId", f.get("favoriteId"));
                        found.add(p);
                    }
                }
            }
            return StandInServer.page(found, (int) r.longParam("page", 0), (int) r.longParam("size", 20));
        });
        s.on("find/collect/cancel", r -> {
            String favorite = r.param("favoriteId", "");
            if (!FAVORITES.getOrDefault(s.user(r).getAsJsonObject("userInfo").get("id").getAsString(), List.of()).removeIf(f -> f.get("favoriteId").getAsString().equals(favorite))) throw new StandInServer.ApiError(404, "收藏不存在");
            return new JsonObject();
        });

        // Find search: hot words (ListData<SearchHotKeyModel>), the caller's searches (ListData<String>) and their clearing,
        // and the posts whose title or text hold the keyword (FindFindItemModel), rank 1 most liked first, else newest first.
        s.on("search/keywords", r -> list(s.seed("find.json", "searchKeywords")));
        s.on("find/search/history", r -> {
            JsonArray words = new JsonArray();
            JsonObject me = s.userOrNull(r);
            if (me != null) SEARCHES.getOrDefault(me.getAsJsonObject("userInfo").get("id").getAsString(), List.of()).forEach(words::add);
            return list(words);
        });
        s.on("find/search/history/clear", r -> {
            SEARCHES.remove(s.user(r).getAsJsonObject("userInfo").get("id").getAsString());
            return new JsonObject();
        });
        s.on("find/search", r -> {
            String word = r.param("keyword", "").trim();
            JsonObject me = s.userOrNull(r);
            if (me != null && !word.isEmpty()) {
                List<String> mine = SEARCHES.computeIfAbsent(me.getAsJsonObject("userInfo").get("id").getAsString(), k -> new CopyOnWriteArrayList<>());
                mine.remove(word);
                mine.add(0, word);
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : posts(s, r)) {
                if (!word.isEmpty() && ((p.has("title") && p.get("title").getAsString().contains(word)) || p.get("content").getAsString().contains(word))) found.add(p);
            }
            found.sort(java.util.Comparator.comparingLong(p -> -("1".equals(r.param("rank", "")) ? p.get("likeNum") : p.get("createTime")).getAsLong()));
            return StandInServer.page(found, (int) r.longParam("page", 0), (int) r.longParam("size", 20));
        });

        // The recommendation form: its topics (List<FeedTopic>), a goods by its item id for the 微店 tab (GoodsModel),
        // the self-run goods whose title holds the words (ListData<SelfGoodModel>).
        s.on("find/topic/list", r -> s.seed("find.json", "topics"));
        s.on("like/goods/search", r -> s.goods(r.param("itemId", "").trim()));
        s.on("find/self/search", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : s.goods()) {
                if (!"Z".equals(g.get("shopType").getAsString()) || !g.get("itemTitle").getAsString().contains(r.param("keywords", "").trim())) continue;
                JsonObject self = new JsonObject();
                self.add("itemId", g.get("itemId"));
                self.add("itemTitle", g.get("itemTitle"));
                self.add("mainPic", g.get("itemPicUrl"));
                self.add("finalPrice", g.get("finalPrice"));
                self.add("salePrice", g.get("itemPrice"));
                self.add("commission", g.get("totalComm"));
                self.add("salesNum", g.get("itemSale"));
                found.add(self);
            }
            return StandInServer.page(found, (int) r.longParam("page", 0), (int) r.longParam("size", 20));
        });
    }

    /** The caller's follow of a user as the rows read it: 0 himself, 1 not followed, 2 followed, 3 following each other. */
    static int followStatus(StandInServer s, StandInServer.Recorded r, String other) {
        JsonObject me = s.userOrNull(r);
        String id = me == null ? "" : me.getAsJsonObject("userInfo").get("id").getAsString();
        if (id.equals(other)) return 0;
        if (!FOLLOWS.getOrDefault(id, Set.of()).contains(other)) return 1;
        return FOLLOWS.getOrDefault(other, Set.of()).contains(id) ? 3 : 2;
    }

    private static JsonObject follow(StandInServer s, StandInServer.Recorded r, String other, boolean on) {
        String id = s.user(r).getAsJsonObject("userInfo").get("id").getAsString();
        if (id.equals(other)) throw new StandInServer.ApiError(40001, "不能关注自己");
        if (person(s, other) == null) throw new StandInServer.ApiError(404, "用户不存在");
        Set<String> mine = FOLLOWS.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
        if (on) mine.add(other);
        else mine.remove(other);
        return new JsonObject();
    }

    /** A user's nickname and avatar: a signed-up user's, or a seed post author's; null for no such user. */
    private static JsonObject person(StandInServer s, String id) {
        for (JsonObject u : s.users.values()) {
            JsonObject info = u.getAsJsonObject("userInfo"), who = new JsonObject();
            if (!info.get("id").getAsString().equals(id)) continue;
            who.add("nickname", info.get("nickname"));
            who.add("avatar", info.get("headPic"));
            return who;
        }
        for (JsonObject p : seeds(s, "posts")) {
            if (p.get("userId").getAsString().equals(id) && p.has("nickname")) return p;
        }
        return null;
    }

    static List<JsonObject> seeds(StandInServer s, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.seed("find.json", key).getAsJsonArray()) list.add(e.getAsJsonObject());
        return list;
    }

    static JsonObject list(JsonElement list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("endPage", true);
        return data;
    }

    private static Set<String> mine(Map<String, Set<String>> likes, StandInServer s, StandInServer.Recorded r) {
        return likes.computeIfAbsent(s.user(r).getAsJsonObject("userInfo").get("id").getAsString(), k -> ConcurrentHashMap.newKeySet());
    }

    /** The material with its goods (FindItemDetails) from goods.json, and its time where the lists read it (updateTime). */
    private static JsonObject withGoods(StandInServer s, JsonObject m) {
        JsonArray details = new JsonArray();
        if (m.has("itemIds")) {
            for (JsonElement id : m.getAsJsonArray("itemIds")) {
                JsonObject g = s.goods(id.getAsString()), d = new JsonObject();
                for (String key : new String[]{"itemId", "itemTitle", "itemPicUrl", "pics", "itemPrice", "itemDiscountPrice", "shopType"}) d.add(key, g.get(key));
                d.add("couponMoney", g.has("coupon") ? g.getAsJsonObject("coupon").get("couponMoney") : new JsonPrimitive(0));
                d.addProperty("existed", 1);
                d.addProperty("itemOnlineStatus", 1);
                d.addProperty("shareUrl", "{base}/h5/share?itemId=" + id.getAsString());
                details.add(d);
            }
        }
        m.add("itemDetails", details);
        m.add("updateTime", m.get("createTime"));
        return m;
    }

    private static JsonObject article(StandInServer s, String id) {
        for (JsonObject a : seeds(s, "articles")) {
            if (a.get("id").getAsString().equals(id)) return a;
        }
        throw new StandInServer.ApiError(404, "文章不存在");
    }

    /** The article with its comment count, like count and whether the caller likes it. */
    private static JsonObject article(StandInServer s, StandInServer.Recorded r, JsonObject a) {
        String id = a.get("id").getAsString();
        int likes = 0;
        for (Set<String> liked : ARTICLE_LIKES.values()) likes += liked.contains(id) ? 1 : 0;
        JsonObject me = s.userOrNull(r);
        a.addProperty("like", me != null && ARTICLE_LIKES.getOrDefault(me.getAsJsonObject("userInfo").get("id").getAsString(), Set.of()).contains(id));
        a.addProperty("likeCount", a.get("likeCount").getAsInt() + likes);
        a.addProperty("commentCount", comments(s, id).size());
        return a;
    }

    private static List<JsonObject> comments(StandInServer s, String articleId) {
        List<JsonObject> all = new ArrayList<>(COMMENTS.getOrDefault(articleId, List.of()));
        JsonElement seeded = s.seed("find.json", "comments").getAsJsonObject().get(articleId);
        if (seeded != null) for (JsonElement c : seeded.getAsJsonArray()) all.add(c.getAsJsonObject());
        return all;
    }

    private static String tipKey(StandInServer s, StandInServer.Recorded r, String itemId) {
        return s.user(r).getAsJsonObject("userInfo").get("id").getAsString() + "/" + itemId;
    }

    /** The post or tip named by articleId. */
    static JsonObject postOrTip(StandInServer s, StandInServer.Recorded r) {
        String id = r.param("articleId", "");
        for (JsonObject p : posts(s, r)) {
            if (p.get("id").getAsString().equals(id)) return p;
        }
        JsonObject me = s.userOrNull(r);
        for (JsonObject tip : TIPS.values()) {
            if (!tip.get("id").getAsString().equals(id)) continue;
            JsonObject t = tip.deepCopy(); // with its likes, as posts() gives a post's
            t.addProperty("likeNum", tip.get("likeNum").getAsLong() + POST_LIKES.values().stream().filter(l -> l.contains(id)).count());
            t.addProperty("likeStatus", me != null && POST_LIKES.getOrDefault(me.getAsJsonObject("userInfo").get("id").getAsString(), Set.of()).contains(id) ? 1 : 0);
            return t;
        }
        throw new StandInServer.ApiError(404, "内容不存在或已删除");
    }

    private static JsonObject withComments(JsonObject article) {
        article.addProperty("commentNum", POST_COMMENTS.getOrDefault(article.get("id").getAsString(), List.of()).size());
        return article;
    }

    /**
     * The posts published and the seed posts with their authors' names and like counts, whether the caller likes each
     * (likeStatus 1), their goods from goods.json (goodsInfo) and their time in seconds, as the feed's models read them;
     * each is published (status 2: FindFindItemModel reads 0 as deleted, 3 as refused, the tip list 1 as in review) and its
     * row opens it by the feed-detail link (routeUrl).
     */
    static List<JsonObject> posts(StandInServer s, StandInServer.Recorded r) {
        JsonObject me = s.userOrNull(r);
        Set<String> mine = me == null ? Set.of() : POST_LIKES.getOrDefault(me.getAsJsonObject("userInfo").get("id").getAsString(), Set.of());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : PUBLISHED) list.add(p.deepCopy());
        list.addAll(seeds(s, "posts"));
        list.removeIf(p -> DELETED.contains(p.get("id").getAsString()));
        List<JsonObject> collected = me == null ? List.of() : FAVORITES.getOrDefault(me.getAsJsonObject("userInfo").get("id").getAsString(), List.of());
        for (JsonObject p : list) {
            JsonArray goods = new JsonArray();
            for (JsonElement itemId : p.getAsJsonArray("itemIds")) goods.add(s.goods(itemId.getAsString()));
            p.add("goodsInfo", goods);
            p.addProperty("createTime", p.get("createTime").getAsLong() / 1000);
            String id = p.get("id").getAsString();
            for (JsonObject u : s.users.values()) {
                JsonObject info = u.getAsJsonObject("userInfo");
                if (info.get("id").equals(p.get("userId"))) {
                    p.add("nickname", info.get("nickname"));
                    p.add("avatar", info.get("headPic"));
                }
            }
            long likes = p.get("likeNum").getAsLong();
            for (Set<String> liked : POST_LIKES.values()) likes += liked.contains(id) ? 1 : 0;
            p.addProperty("likeNum", likes);
            p.addProperty("likeStatus", mine.contains(id) ? 1 : 0);
            p.addProperty("status", 2);
            p.addProperty("routeUrl", "nplus://nativePage/feedDetail?articleId=" + id);
            p.addProperty("favoriteNum", FAVORITES.values().stream().filter(l -> l.stream().anyMatch(f -> f.get("articleId").getAsString().equals(id))).count());
            p.addProperty("favoriteStatus", collected.stream().anyMatch(f -> f.get("articleId").getAsString().equals(id)) ? 1 : 0);
        }
        return list;
    }
}
