/*
 * Part of the backend stand-in (see StandInServer): ending an intimate relation (UserState.relations)
 * from the relation detail screen. One side asks to end it; the relation then ends when the other
 * side confirms (v1/user/confirm_remove_relation) or when DAYS have passed; a forced end removes it
 * at once.
 */
package server;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

final class RelationEndpoints {
   /** Days a request to end a relation waits for the other side. */
   static final int DAYS = 7;
   private static final long WAIT_MS = DAYS * 24L * 3600 * 1000;
   /** Pending requests by relation: {requester id, time asked in ms}; a cleared relation drops out. */
   private static final Map<UserState.Relation, long[]> requests = Collections.synchronizedMap(new WeakHashMap<>());

   private RelationEndpoints() {
   }

   static void register(StandInServer server) {
      State state = server.state;

      // The relation with user_id as the logged-in user sees it: status 1 none asked to end it, 2 the
      // other side asked, 3 the user asked; remain_time the seconds a request still waits (all
      // DAYS when none is pending) and countdown the same in days, rounded up.
      server.on("v1/relation/relationInfo", call -> {
         int me = state.userOf(call).userId;
         UserState.Relation relation = relation(state, me, call.integer("user_id", 0));
         long[] request = requests.get(relation);
         long remainMs = request == null ? WAIT_MS : Math.max(0, request[1] + WAIT_MS - System.currentTimeMillis());
         Map<String, Object> data = UserEndpoints.row(state, UserEndpoints.account(state, relation.otherThan(me)));
         data.put("name", relation.name);
         data.put("type", relation.type);
         data.put("status", request == null ? 1 : request[0] == me ? 3 : 2);
         data.put("remain_time", remainMs / 1000);
         data.put("countdown", (remainMs + 24L * 3600 * 1000 - 1) / (24L * 3600 * 1000));
         return data;
      });
      // Asks to end the relation; if the other side had asked already, it ends now. Answers the new status.
      server.on("v1/relation/applyRemoveRelation", call -> {
         int me = state.userOf(call).userId;
         UserState.Relation relation = relation(state, me, call.integer("user_id", 0));
         long[] request = requests.get(relation);
         if (request != null && request[0] != me) {
            end(state, relation);
            return 0;
         }
         if (request == null) {
            requests.put(relation, new long[]{me, System.currentTimeMillis()});
         }
         return 3;
      });
      server.on("v1/relation/forceRemoveRelation", call -> {
         int me = state.userOf(call).userId;
         end(state, relation(state, me, call.integer("user_id", 0)));
         return 0;
      });

      // The other side's confirmation (a relation notice) ends a relation whose end was asked for.
      StandInServer.Endpoint confirm = server.endpoint("v1/user/confirm_remove_relation");
      server.on("v1/user/confirm_remove_relation", call -> {
         Object answer = confirm.handle(call);
         int me = state.userOf(call).userId;
         UserState.Relation relation = find(state, me, call.integer("user_id", 0));
         if (relation != null && requests.containsKey(relation) && requests.get(relation)[0] != me) {
            end(state, relation);
         }
         return answer;
      });
   }

   private static void end(State state, UserState.Relation relation) {
      requests.remove(relation);
      synchronized (state.users.relations) {
         state.users.relations.remove(relation);
      }
   }

   private static UserState.Relation find(State state, int me, int other) {
      synchronized (state.users.relations) {
         for (UserState.Relation relation : state.users.relations) {
            if ((relation.first == me && relation.second == other) || (relation.second == me && relation.first == other)) {
               long[] request = requests.get(relation);
               if (request != null && System.currentTimeMillis() - request[1] >= WAIT_MS) {
                  end(state, relation);
                  return null;
               }
               return relation;
            }
         }
      }
      return null;
   }

   private static UserState.Relation relation(State state, int me, int other) throws StandInServer.Failure {
      UserState.Relation relation = find(state, me, other);
      if (relation == null) {
         throw new StandInServer.Failure(404, "关系不存在");
      }
      return relation;
   }
}
