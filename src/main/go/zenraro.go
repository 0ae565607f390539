// Package zenraro is an SMS client over HTTP, bound to Java by gobind.
package zenraro

import (
	"bytes"
	"encoding/hex"
	"encoding/json"
	"fmt"
	"net/http"
)

type SmsHTTPClient struct {
	LastError, LastMsgTimestamp  string
	LastHTTPStatus               int64
	url, intKey, extKey, pushKey string
	keys                         bool
}

type SmsVersionResponse struct{ Version int64 }

type sms struct{ Phone, Text string }

type SmsBuffer struct{ Messages []sms }

type SmsPushResponse struct {
	Status  bool
	Message string
}

type SmsMessage struct {
	ID                     int64
	Phone, Text, Timestamp string
}

type SmsMessagesResponse struct {
	Messages []*SmsMessage
	LastID   int64
}

type SmsPhoneListResponse struct{ Phones []string }

type SmsIDListResponse struct{ IDs []int64 }

func (c *SmsHTTPClient) Init(url, intKey, extKey, pushKey string, noKeys bool) {
	*c = SmsHTTPClient{url: url, keys: !noKeys, intKey: intKey, extKey: extKey, pushKey: pushKey}
	for i, k := range []string{intKey, extKey, pushKey} {
		if _, err := hex.DecodeString(k); err != nil && c.keys {
			c.LastError = []string{"int", "ext", "push"}[i] + " key: " + err.Error()
			return
		}
	}
}

// call sends a request, decodes the answer into out, keeps the error and status.
func (c *SmsHTTPClient) call(method, path, key string, body []byte, out any) {
	c.LastError, c.LastHTTPStatus = "", 0
	req, err := http.NewRequest(method, c.url+path, bytes.NewReader(body))
	if err != nil {
		c.LastError = err.Error()
		return
	}
	if c.keys {
		req.Header.Set("X-Key", key)
	}
	resp, err := http.DefaultClient.Do(req)
	if err != nil {
		c.LastError = err.Error()
		return
	}
	defer resp.Body.Close()
	c.LastHTTPStatus = int64(resp.StatusCode)
	if c.keys && resp.Header.Get("X-Key") != c.intKey {
		c.LastError = "bad answer key"
		return
	}
	if err := json.NewDecoder(resp.Body).Decode(out); err != nil {
		c.LastError = err.Error()
	}
	if resp.StatusCode/100 != 2 {
		c.LastError = resp.Status
	}
}

func (c *SmsHTTPClient) DoVersionCall() int64 {
	r := &SmsVersionResponse{}
	c.call("GET", "/version", c.extKey, nil, r)
	return r.Version
}

func (b *SmsBuffer) Add(phone, text string) {
	b.Messages = append(b.Messages, sms{phone, text})
}

func (c *SmsHTTPClient) DoPushCall(buf *SmsBuffer) *SmsPushResponse {
	r := &SmsPushResponse{}
	data, _ := json.Marshal(buf)
	c.call("POST", "/push", c.pushKey, data, r)
	return r
}

func (c *SmsHTTPClient) DoGetMessagesCall(lastID, firstID int64) *SmsMessagesResponse {
	r := &SmsMessagesResponse{LastID: lastID}
	c.call("GET", fmt.Sprintf("/messages?last_id=%d&first_id=%d", lastID, firstID), c.extKey, nil, r)
	if n := len(r.Messages); n > 0 {
		r.LastID, c.LastMsgTimestamp = r.Messages[n-1].ID, r.Messages[n-1].Timestamp
	}
	return r
}

func (c *SmsHTTPClient) DoGetPhoneList() *SmsPhoneListResponse {
	r := &SmsPhoneListResponse{}
	c.call("GET", "/phones", c.extKey, nil, r)
	return r
}

func (c *SmsHTTPClient) DoGetSmsIDList() *SmsIDListResponse {
	r := &SmsIDListResponse{}
	c.call("GET", "/ids", c.extKey, nil, r)
	return r
}

// next takes the first of *list off it, or gives the zero value.
func next[T any](list *[]T) (v T) {
	if len(*list) > 0 {
		v, *list = (*list)[0], (*list)[1:]
	}
	return v
}

func (r *SmsMessagesResponse) GetNextMessage() *SmsMessage { return next(&r.Messages) }

func (r *SmsPhoneListResponse) GetNextEntry() string { return next(&r.Phones) }

func (r *SmsIDListResponse) GetNextID() int64 { return next(&r.IDs) }
