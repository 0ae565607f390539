// Stand-in for the SMS server of ../shared/PROTOCOL.md: keeps messages in memory, on loopback.
package main

import (
	"encoding/json"
	"flag"
	"fmt"
	"net"
	"net/http"
	"slices"
	"time"
)

type message struct {
	ID                     int64
	Phone, Text, Timestamp string
}

type result struct {
	Status  bool
	Message string
}

func main() {
	intKey := flag.String("int", "", "")
	ext := flag.String("ext", "", "")
	push := flag.String("push", "", "")
	flag.Parse()
	ln, _ := net.Listen("tcp", "127.0.0.1:0")
	fmt.Println(ln.Addr())
	var messages []message
	http.Serve(ln, http.HandlerFunc(func(w http.ResponseWriter, r *http.Request) {
		p, key, status, answer := r.URL.Path, *ext, 200, any(nil)
		if p == "/push" {
			key = *push
		}
		if *intKey != "" {
			w.Header().Set("X-Key", *intKey)
		}
		switch {
		case *intKey != "" && r.Header.Get("X-Key") != key:
			status, answer = 403, result{false, "bad key"}
		case p == "/version":
			answer = map[string]int{"Version": 1}
		case p == "/push":
			var in struct{ Messages []message }
			if json.NewDecoder(r.Body).Decode(&in) != nil || slices.ContainsFunc(in.Messages, func(m message) bool { return m.Phone == "" || m.Text == "" }) {
				status, answer = 400, result{false, "empty phone or text"}
				break
			}
			for _, m := range in.Messages {
				m.ID, m.Timestamp = int64(len(messages)+1), time.Now().UTC().Format(time.RFC3339)
				messages = append(messages, m)
			}
			answer = result{true, fmt.Sprint(len(in.Messages), " messages stored")}
		case p == "/messages":
			var last, first int64
			fmt.Sscan(r.FormValue("last_id"), &last)
			fmt.Sscan(r.FormValue("first_id"), &first)
			answer = map[string][]message{"Messages": slices.DeleteFunc(slices.Clone(messages), func(m message) bool { return m.ID <= last || m.ID < first })}
		case p == "/phones":
			phones := []string{}
			for _, m := range messages {
				if !slices.Contains(phones, m.Phone) {
					phones = append(phones, m.Phone)
				}
			}
			answer = map[string][]string{"Phones": phones}
		case p == "/ids":
			ids := []int64{}
			for _, m := range messages {
				ids = append(ids, m.ID)
			}
			answer = map[string][]int64{"IDs": ids}
		}
		w.WriteHeader(status)
		json.NewEncoder(w).Encode(answer)
	}))
}
