/*
 * Provides a lazily created single instance that hands out fixed sample lines of book text, plus a
 * static version-info request. getBookCache builds a fresh list on each call, so callers may
 * change what they get back. getVersionInfo posts through OKHttpUtil and reads the status object
 * of the JSON reply.
 */
package com.calvenia.aihstp.activitys.book.util;

import com.common.lib.okgo.callback.StringCallback;
import com.common.lib.okgo.model.Response;
import com.calvenia.aihstp.utils.OKHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BookCacheUtil {

    private static BookCacheUtil instance = null;

    private BookCacheUtil() {
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists, and the second
     * check stops two threads that both passed the first check from each creating an instance.
     */
    public static BookCacheUtil newInstance() {
        if (instance == null) {
            synchronized (BookCacheUtil.class) {
                if (instance == null) {
                    instance = new BookCacheUtil();
                }
            }
        }
        return instance;
    }

    public List<String> getBookCache(int controlType) {

        List<String> binds = new ArrayList<>();
        // Any controlType except 1 and 3 gets the short set. For example, 2 returns 7 lines, while
        // 1 or 3 returns 13 lines that open with one extra line and add several more before the
        // same closing line.
        if (controlType != 1 && controlType != 3) {
            binds.add("吃完之后，刀十二还说了句：“味道不错，可惜水分太少了。");
            binds.add("“真不怕这东西有毒？”韩三千好奇的问道。");
            binds.add("刀十二云淡风轻的摇了摇头，说道：“我这条命是你的，你要我死，我也死得无怨无悔，就算真是毒药又怎么样。”");
            binds.add("韩三千拍了拍刀十二的肩膀，这家伙的性格就是这么直来直往，只要选择相信了一个人，他就不会有半点怀疑。");
            binds.add("当然，要让刀十二百分之百的相信，也不是一件容易的事情，在这个世界上，大概也只有韩三千才能够做到这一点。");
            binds.add("“我不是告诉过你，事情不成，就不用回来见我了吗？”燕丙三咬牙切齿的说道，他的身体已经抗不了太长的时间，也就意味着时间过去一天，他病愈的机会就会少一分。");
            binds.add("燕丙三气得面目狰狞，一个将死之人，面对能够继续活下去的机会，其实他早就已经失去了理智，他将这样的结果，全部怪罪在了南燕归的头上，可这样的后果，有一大部分的原因跟他有关。");
        } else {
            binds.add("刀十二的反应和翟老完全不同，即便听到韩三千这么说，他也没有表现出丝毫的迟疑，而且眼神也没有发生半点变化，因为他绝对的相信韩三千。");
            binds.add("吃完之后，刀十二还说了句：“味道不错，可惜水分太少了。");
            binds.add("“真不怕这东西有毒？”韩三千好奇的问道。");
            binds.add("刀十二云淡风轻的摇了摇头，说道：“我这条命是你的，你要我死，我也死得无怨无悔，就算真是毒药又怎么样。”");
            binds.add("韩三千拍了拍刀十二的肩膀，这家伙的性格就是这么直来直往，只要选择相信了一个人，他就不会有半点怀疑。");
            binds.add("当然，要让刀十二百分之百的相信，也不是一件容易的事情，在这个世界上，大概也只有韩三千才能够做到这一点。");
            binds.add("“我不是告诉过你，事情不成，就不用回来见我了吗？”燕丙三咬牙切齿的说道，他的身体已经抗不了太长的时间，也就意味着时间过去一天，他病愈的机会就会少一分。");

            // This entry is one list element spanning several paragraphs, with blank lines and
            // leading indentation kept inside the string.
            binds.add("在有机会活下去的情况下，燕丙三又怎么会愿意去面对死亡呢？\n" +
                    "\n" +
                    "    “爷爷，我已经尽力了，但是他根本就不把燕家放在眼里。”燕南归说道。\n" +
                    "\n" +
                    "    “尽力？你要是真尽力了，就应该把韩三千带来，这才是你要尽力做到的事情。”燕丙三一脸恼怒的说道。");
            binds.add("燕南归知道，爷爷不想死，同样的，他也不希望燕丙三死，因为关于他的前途，燕丙三根本就没有安排好。");
            binds.add("可是这种情况，燕南归也无可奈何，他下跪了，而且跪了整整两天的时间，但是这又怎么样呢，韩三千根本就没有把这件事情看在眼里。");
            binds.add("韩三千的态度决绝，不管他做什么，都是无用之功，燕南归也不愿再被韩三千羞辱。");
            binds.add("“我已经尝试了自己所能做到的一切办法。”燕南归低着头说道。");
            binds.add("燕丙三气得面目狰狞，一个将死之人，面对能够继续活下去的机会，其实他早就已经失去了理智，他将这样的结果，全部怪罪在了南燕归的头上，可这样的后果，有一大部分的原因跟他有关。");
        }


        return binds;
    }


    public static void getVersionInfo(int type) {

        OKHttpUtil.getVersionInfo(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // optJSONObject returns null when "status" is absent or not an object, so such
                    // replies are skipped without an exception.
                    JSONObject jsonObjectStatus = jsonObject.optJSONObject("status");
                    if (jsonObjectStatus != null) {
                        String codeStr = jsonObjectStatus.optString("code");
                        String mag = jsonObjectStatus.optString("msg");
                        "1000".equals(codeStr);
                    }

                } catch (
                        JSONException e) {
                    // A body that is not valid JSON is only printed, and nothing else happens.
                    e.printStackTrace();
                }
            }
        });
    }


}
