// Stand-in for the app's backend (stubs/backend): learning routes (CoursesApi) and chat rooms and messages (ChatApi), whose new messages go out on the chat socket.
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import static stubs.backend.AccountRoutes.bad;
import static stubs.backend.BackendStandIn.Auth.USER;
import static stubs.backend.Json.a;
import static stubs.backend.Json.b;
import static stubs.backend.Json.d;
import static stubs.backend.Json.i;
import static stubs.backend.Json.o;
import static stubs.backend.ShopRoutes.found;

final class LearnRoutes {
    private LearnRoutes() {}

    static void register(BackendStandIn b) {
        State st = b.state;

        // ------------------------------------------------------------ CoursesApi
        b.route("GET", "my-courses", USER, r -> {
            List<JsonObject> mine = st.items.get("course").values().stream().filter(c -> st.owns(r.user, "course", i(c, "id")))
                    .collect(Collectors.toList());
            JsonObject out = o();
            out.add("records", a(st.page(r, mine, out).stream().map(c -> st.courseJson(r, c)).collect(Collectors.toList())));
            return out;
        });
        b.route("GET", "sections", USER, r -> {
            int course = r.intOr(0, "course");
            found(st.item("course", course));
            List<JsonObject> list = st.sections.values().stream().filter(x -> i(x, "courseId") == course)
                    .sorted((x, y) -> i(x, "sort") - i(y, "sort")).collect(Collectors.toList());
            JsonObject out = o();
            out.add("records", a(st.page(r, list, out).stream().map(x -> st.section(r, x, true)).collect(Collectors.toList())));
            return out;
        });
        b.route("GET", "contents", USER, r -> {
            int section = r.intOr(0, "section");
            found(st.sections.get(section));
            JsonObject out = o();
            out.add("records", a(st.page(r, st.sectionContents(section), out).stream().map(c -> st.lesson(r, c, false)).collect(Collectors.toList())));
            return out;
        });
        b.route("GET", "contents/{id}", USER, r -> o("record", st.lesson(r, ownedContent(st, r, r.pathInt("id")), true)));
        b.route("POST", "watch-histories", USER, r -> {
            JsonObject c = ownedContent(st, r, r.intOr(0, "contentId"));
            int course = courseOf(st, c);
            boolean wasDone = st.percent(r.user, st.courseContents(course)) == 100;
            st.watched.computeIfAbsent(r.user.id, k -> new HashSet<>()).add(i(c, "id"));
            if (!wasDone && st.percent(r.user, st.courseContents(course)) == 100)
                st.notify(r.user.id, "Course complete", "You finished " + Json.s(st.item("course", course), "title") + ". Your certificate is ready.", "course", course);
            return o();
        });
        b.route("GET", "quizzes/{id}", USER, r -> {
            JsonObject q = found(st.quizzes.get(r.pathInt("id")));
            ownedContent(st, r, i(q, "contentId"));
            return o("record", st.quiz(r, q, false));
        });
        b.route("GET", "quiz/customer-answers/{id}", USER, r -> {
            JsonObject q = found(st.quizzes.get(r.pathInt("id")));
            ownedContent(st, r, i(q, "contentId"));
            if (!st.attempts.containsKey(r.user.id + ":" + i(q, "id"))) throw bad("quizId", "You have not answered this quiz yet.");
            return o("record", st.quiz(r, q, true));
        });
        b.route("POST", "customer-quiz-answers", USER, r -> {
            JsonObject q = found(st.quizzes.get(r.intOr(0, "quizId")));
            ownedContent(st, r, i(q, "contentId"));
            String key = r.user.id + ":" + i(q, "id");
            if (st.attempts.containsKey(key) && !b(q, "canRepeatQuestions")) throw bad("quizId", "You have already answered this quiz.");
            State.Attempt at = new State.Attempt();
            for (String k : r.keysStarting("questions[")) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("questions\\[(\\d+)]\\[questionId]").matcher(k);
                if (!m.matches()) continue;
                int question = r.intOr(0, k);
                String answer = r.any("questions[" + m.group(1) + "][answers][]", "questions[" + m.group(1) + "][answers][0]", "questions[" + m.group(1) + "][answer]");
                JsonObject qq = Json.arr(q, "questions").asList().stream().map(e -> e.getAsJsonObject()).filter(x -> i(x, "id") == question).findFirst()
                        .orElseThrow(() -> bad("questions", "This question is not part of the quiz."));
                if (answer != null && Json.arr(qq, "answers").asList().stream().noneMatch(x -> String.valueOf(i(x.getAsJsonObject(), "id")).equals(answer)))
                    throw bad("questions", "This answer is not one of the question's answers.");
                if (answer != null) at.answers.put(question, Integer.parseInt(answer));
            }
            int total = Json.arr(q, "questions").size(), correct = 0;
            for (var e : Json.arr(q, "questions")) {
                JsonObject qq = e.getAsJsonObject();
                Integer chosen = at.answers.get(i(qq, "id"));
                for (var ae : Json.arr(qq, "answers"))
                    if (chosen != null && i(ae.getAsJsonObject(), "id") == chosen && b(ae.getAsJsonObject(), "isCorrect")) correct++;
            }
            at.score = total == 0 ? 0 : Math.round(correct * 10000.0 / total) / 100.0;
            st.attempts.put(key, at);
            return o("score", at.score, "isPassedQuiz", at.score >= d(q, "passPercentage"));
        });
        b.route("GET", "get/course/{courseId}/certificate", USER, r -> {
            int course = r.pathInt("courseId");
            found(st.item("course", course));
            if (!st.owns(r.user, "course", course)) throw bad("course", "Subscribe to this course first.");
            if (st.percent(r.user, st.courseContents(course)) < 100) throw bad("course", "Finish every lesson of the course to get its certificate.");
            String name = "certificate-" + course + "-" + r.user.id;
            return o("image", st.img(r, name + ".png").get("url"), "pdf", st.img(r, name + ".pdf").get("url"));
        });

        // ------------------------------------------------------------ ChatApi
        b.route("GET", "chats", USER, r -> {
            List<State.Chat> mine = st.chats.values().stream().filter(c -> c.participants.contains(r.user.id))
                    .sorted((x, y) -> Long.compare(y.updatedAt, x.updatedAt)).collect(Collectors.toList());
            JsonObject out = o();
            out.add("records", a(st.page(r, mine, out).stream().map(c -> st.channel(r, c)).collect(Collectors.toList())));
            return out;
        });
        b.route("POST", "chats", USER, r -> {
            String type = r.any("chatType");
            if (type == null) type = "conversation";
            Integer other = null;
            String raw = r.any("user");
            if (raw != null && raw.matches("\\d+") && !raw.equals("0")) {
                other = Integer.valueOf(raw);
                if (!st.users.containsKey(other)) throw bad("user", "Unknown user.");
                if (other == r.user.id) throw bad("user", "You cannot chat with yourself.");
            }
            if (other == null && type.equals("conversation")) type = "admin";
            List<Integer> people = new ArrayList<>(List.of(r.user.id));
            if (other != null) people.add(other);
            Integer orderId = r.intOrNull("order", "orderId");
            String chatType = type;
            State.Chat chat = st.chats.values().stream().filter(c -> !c.closed && c.type.equals(chatType)
                    && new HashSet<>(c.participants).equals(new HashSet<>(people)) && java.util.Objects.equals(c.orderId, orderId)).findFirst().orElse(null);
            if (chat == null) {
                chat = new State.Chat();
                chat.id = st.nextId();
                chat.type = type;
                chat.orderId = orderId;
                chat.participants.addAll(people);
                chat.createdAt = chat.updatedAt = State.now();
                st.chats.put(chat.id, chat);
            }
            State.Chat c = chat;
            return o("record", st.channel(r, c), "participants", a(c.participants.stream().map(id -> st.participant(r, st.users.get(id))).collect(Collectors.toList())));
        });
        b.route("GET", "chats/{chatId}/messages", USER, r -> {
            State.Chat chat = ownChat(st, r);
            List<State.Message> list = st.messages.stream().filter(m -> m.chatId == chat.id).collect(Collectors.toList());
            if ("desc".equalsIgnoreCase(r.any("orderMessage"))) Collections.reverse(list);
            list.forEach(m -> m.seenBy.add(r.user.id));
            JsonObject out = o("channel", st.channel(r, chat), "otherParticipant", a(chat.participants.stream().filter(id -> id != r.user.id)
                    .map(id -> st.participant(r, st.users.get(id))).collect(Collectors.toList())));
            out.add("records", a(st.page(r, list, out).stream().map(m -> st.message(r, m, r.user.id)).collect(Collectors.toList())));
            return out;
        });
        b.route("POST", "chats/{chatId}/messages", USER, r -> {
            State.Chat chat = ownChat(st, r);
            if (chat.closed) throw bad("chat", "This chat is closed.");
            State.Message m = new State.Message();
            m.type = r.required("type");
            m.text = r.any("message");
            m.attachment = r.any("attachment");
            for (String h : r.all("attachments[]")) if (!h.isBlank()) m.attachments.add(h);
            List<String> files = new ArrayList<>(m.attachments);
            if (m.attachment != null) files.add(m.attachment);
            for (String h : files)
                if (!st.uploads.containsKey(h)) throw bad("attachment", "The file was not uploaded.");
            switch (m.type) {
                case "text" -> { if (m.text == null) throw bad("message", "Write a message."); }
                case "location" -> {
                    String lat = r.any("location[lat]"), lng = r.any("location[lng]");
                    if (lat == null || lng == null) throw bad("location", "The location is required.");
                    m.location = o("lat", Double.parseDouble(lat), "lng", Double.parseDouble(lng), "address", r.any("location[address]"));
                }
                case "image", "audio", "video", "record", "attachment", "attachments" -> {
                    if (m.attachment == null && m.attachments.isEmpty()) throw bad("attachment", "Choose a file to send.");
                }
                default -> throw bad("type", "Unknown message type.");
            }
            m.id = st.nextId();
            m.chatId = chat.id;
            m.senderId = r.user.id;
            m.at = State.now();
            m.seenBy.add(r.user.id);
            st.messages.add(m);
            chat.updatedAt = m.at;
            for (int id : chat.participants)
                if (id != r.user.id) st.notify(id, r.user.name, m.text != null ? m.text : "Sent a " + m.type, "message", chat.id);
            b.broadcast(r, m);
            return o("record", st.message(r, m, r.user.id));
        });
    }

    private static int courseOf(State st, JsonObject content) {
        return i(st.sections.get(i(content, "sectionId")), "courseId");
    }

    /** A lesson of a course the caller owns. */
    private static JsonObject ownedContent(State st, Req r, int id) {
        JsonObject c = found(st.contents.get(id));
        if (!st.owns(r.user, "course", courseOf(st, c))) throw bad("course", "Subscribe to this course first.");
        return c;
    }

    private static State.Chat ownChat(State st, Req r) {
        State.Chat chat = st.chats.get(r.pathInt("chatId"));
        if (chat == null || !chat.participants.contains(r.user.id)) throw new Req.ApiError(404, "chatId", "Chat not found");
        return chat;
    }
}
